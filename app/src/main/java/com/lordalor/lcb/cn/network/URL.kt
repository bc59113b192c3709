package com.lordalor.lcb.cn.network

/**
 * Addresses of the backend and its H5 pages. The base address comes from one setting, the JVM
 * system property lcb.baseUrl, read on each use; callers append the query, e.g. "type=28".
 */
object URL {
    /**
     * Read on every access, so a property set later applies only to APIs built afterwards; the
     * value must end in "/".
     */
    val baseUrl: String
        get() = System.getProperty("lcb.baseUrl", "http://127.0.0.1:8080/")

    val protocolUrl: String
        get() = baseUrl + "h5/protocol?"

    val reportUrl: String
        get() = baseUrl + "h5/report?"

    val reportLoadingUrl: String
        get() = baseUrl + "h5/reportLoading?"

    val dynamic: String
        get() = baseUrl + "h5/article?id="
}
