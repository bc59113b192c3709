/*
 * Draws its image clipped to a circle or to a rectangle with four separate corner radii, plus an
 * optional stroke around the same shape. The view keeps its own drawable reference, which is set
 * at construction and by each setImage override. Whenever that reference is non-null, onDraw draws
 * it instead of the superclass. Radii, circular mode and border come from XML attributes during
 * init and can be changed later through setters that request a redraw. Each draw rebuilds the clip
 * path from the current size, draws inside it, restores the canvas and then strokes a border path
 * inset by half its width.
 */
package com.lordalor.lcb.cn.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lordalor.lcb.cn.R
import kotlin.math.min

/**
 * 圆角图片视图
 * 支持单独设置四个角的圆角半径
 * 支持圆形和矩形
 * 支持描边
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "RoundedImageView"

        // 默认圆角半径
        private const val DEFAULT_CORNER_RADIUS = 0f

        // 默认描边宽度
        private const val DEFAULT_BORDER_WIDTH = 0f
    }

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 裁剪路径
    private val path = Path()
    private val borderPath = Path()

    // 矩形区域
    private val rectF = RectF()
    private val borderRectF = RectF()

    // 当前Drawable
    private var currentDrawable: Drawable? = null

    /**
     * 四个角的圆角半径（左上、右上、左下、右下）
     */
    private var topLeftRadius = DEFAULT_CORNER_RADIUS
    private var topRightRadius = DEFAULT_CORNER_RADIUS
    private var bottomLeftRadius = DEFAULT_CORNER_RADIUS
    private var bottomRightRadius = DEFAULT_CORNER_RADIUS

    /**
     * 是否为圆形模式
     */
    var isCircular: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 描边宽度
     */
    var borderWidth: Float = DEFAULT_BORDER_WIDTH
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    /**
     * 描边颜色
     */
    var borderColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    /**
     * Runs after the property initializers above, so paint and borderPaint already exist when
     * initAttributes calls the isCircular, borderWidth and borderColor setters, which touch them.
     */
    init {
        // 读取自定义属性
        initAttributes(context, attrs)
        // 初始化画笔
        initPaint()
        // the image a layout set was stored while the super constructor ran, before the initializer above cleared it
        currentDrawable = drawable
    }

    /**
     * 初始化自定义属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)

        try {
            // 读取统一圆角半径
            val cornerRadius = typedArray.getDimension(
                R.styleable.RoundedImageView_cornerRadius,
                DEFAULT_CORNER_RADIUS
            )
            // A uniform radius of 0 or less is skipped. The per-corner reads below use the current
            // values as defaults, so a corner attribute overrides the uniform one: cornerRadius
            // 8dp with topLeftRadius 0dp gives 0 at top left and 8dp elsewhere.
            if (cornerRadius > 0) {
                setCornerRadius(cornerRadius)
            }

            // 读取单独设置的圆角半径
            topLeftRadius = typedArray.getDimension(
                R.styleable.RoundedImageView_topLeftRadius,
                topLeftRadius
            )
            topRightRadius = typedArray.getDimension(
                R.styleable.RoundedImageView_topRightRadius,
                topRightRadius
            )
            bottomLeftRadius = typedArray.getDimension(
                R.styleable.RoundedImageView_bottomLeftRadius,
                bottomLeftRadius
            )
            bottomRightRadius = typedArray.getDimension(
                R.styleable.RoundedImageView_bottomRightRadius,
                bottomRightRadius
            )

            // 读取圆形模式
            isCircular = typedArray.getBoolean(
                R.styleable.RoundedImageView_isCircular,
                false
            )

            // 读取描边宽度
            borderWidth = typedArray.getDimension(
                R.styleable.RoundedImageView_riv_border_width,
                DEFAULT_BORDER_WIDTH
            )

            // 读取描边颜色
            borderColor = typedArray.getColor(
                R.styleable.RoundedImageView_riv_border_color,
                Color.TRANSPARENT
            )

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        paint.apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }

        borderPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = borderColor
        }
    }

    /**
     * 主绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        // Null falls back to ImageView's normal drawing, with no clipping and no border.
        val drawable = currentDrawable

        if (drawable == null) {
            super.onDraw(canvas)
            return
        }

        // 保存画布状态
        canvas.save()

        // 创建圆角路径
        createRoundedPath()

        // 裁剪画布
        canvas.clipPath(path)

        // 绘制图片
        drawable.apply {
            // Bounds are reset to the full view on every draw, so the image fills the view's width
            // and height instead of being placed by ImageView's own matrix.
            setBounds(0, 0, width, height)
            draw(canvas)
        }

        // 恢复画布状态
        canvas.restore()

        // 绘制描边（如果设置了描边）
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            // Drawn after restore, so the stroke is not clipped by the rounded path. A zero width
            // or a transparent color skips it.
            drawBorder(canvas)
        }
    }

    /**
     * 创建圆角路径
     */
    private fun createRoundedPath() {
        path.reset()
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())

        if (isCircular) {
            // 圆形模式
            val radius = min(width, height) / 2f
            // A circle with the shorter side as its diameter, centered in the view; for example,
            // 200 by 100 gives radius 50 at (100, 50), and everything outside it is clipped.
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        } else {
            // 圆角矩形模式
            val radii = floatArrayOf(
                topLeftRadius, topLeftRadius,    // 左上角 X/Y
                topRightRadius, topRightRadius,  // 右上角 X/Y
                bottomRightRadius, bottomRightRadius, // 右下角 X/Y
                bottomLeftRadius, bottomLeftRadius   // 左下角 X/Y
            )
            // Path.addRoundRect expects X/Y pairs clockwise from top left, which is why bottom
            // right comes before bottom left in the array.
            path.addRoundRect(rectF, radii, Path.Direction.CW)
        }
    }

    /**
     * 绘制描边
     */
    private fun drawBorder(canvas: Canvas) {
        // A stroke is centered on its path, so the rectangle is inset by half the width to keep
        // the whole stroke inside the view; width 100 with border 4 gives an inset rectangle from
        // 2 to 98.
        borderPath.reset()

        // 调整描边矩形区域，使描边在边界内
        borderRectF.set(
            borderWidth / 2,
            borderWidth / 2,
            width - borderWidth / 2,
            height - borderWidth / 2
        )

        if (isCircular) {
            // The circle gets the same half-width inset: a 100-wide view with a 4 border gives
            // radius 48, so the outer edge of the stroke lands at 50.
            val radius = (min(width, height) - borderWidth) / 2f
            borderPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        } else {
            // 调整圆角半径以考虑描边宽度
            val adjustedRadii = floatArrayOf(
                topLeftRadius - borderWidth / 2, topLeftRadius - borderWidth / 2,
                topRightRadius - borderWidth / 2, topRightRadius - borderWidth / 2,
                bottomRightRadius - borderWidth / 2, bottomRightRadius - borderWidth / 2,
                bottomLeftRadius - borderWidth / 2, bottomLeftRadius - borderWidth / 2
            )
            // 确保半径不为负
            for (i in adjustedRadii.indices) {
                // Corners smaller than half the stroke would go negative (radius 1 with border 4
                // gives -1), so they are clamped to a square corner.
                if (adjustedRadii[i] < 0) adjustedRadii[i] = 0f
            }
            borderPath.addRoundRect(borderRectF, adjustedRadii, Path.Direction.CW)
        }

        canvas.drawPath(borderPath, borderPaint)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // Stored before the superclass call so that onDraw sees the new drawable.
        currentDrawable = drawable
        super.setImageDrawable(drawable)
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        currentDrawable = if (bm != null) {
            // Wrapped with this view's resources so the bitmap is scaled for the screen density.
            BitmapDrawable(resources, bm)
        } else {
            null
        }
        super.setImageBitmap(bm)
        invalidate()
    }

    override fun setImageResource(resId: Int) {
        // Resolved here through ContextCompat so currentDrawable is set alongside the superclass's
        // own resource handling.
        currentDrawable = ContextCompat.getDrawable(context, resId)
        super.setImageResource(resId)
        invalidate()
    }

    /**
     * 设置统一圆角半径
     */
    fun setCornerRadius(radius: Float) {
        // A call with a single Float argument binds to this overload, since Kotlin prefers it over
        // the four-parameter version, which would need defaults.
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        invalidate()
    }

    /**
     * 设置四个角的独立圆角半径
     */
    fun setCornerRadius(
        topLeft: Float = topLeftRadius,
        topRight: Float = topRightRadius,
        bottomLeft: Float = bottomLeftRadius,
        bottomRight: Float = bottomRightRadius
    ) {
        // Omitted arguments default to the current radii, so setCornerRadius(topLeft = 0f) changes
        // only the top-left corner.
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        invalidate()
    }

    /**
     * 设置描边
     */
    fun setBorder(width: Float, color: Int) {
        borderWidth = width
        borderColor = color
        borderPaint.strokeWidth = width
        borderPaint.color = color
        invalidate()
    }

    /**
     * 获取当前圆角半径
     */
    fun getCornerRadius(): FloatArray {
        // The order is top left, top right, bottom left, bottom right, which differs from the
        // clockwise order used to build the path.
        return floatArrayOf(
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius
        )
    }
}
