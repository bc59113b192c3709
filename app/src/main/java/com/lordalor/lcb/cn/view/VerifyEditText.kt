/*
 * Builds its boxes once in init from the styled attributes. It wires each box's focus, text and
 * key listeners by the loop index i, which is also the box's place in boxes. content joins every
 * box's text, so listeners get a string of up to count characters. An empty box in the middle
 * simply drops out of that string.
 */
package com.lordalor.lcb.cn.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.lordalor.lcb.cn.R

/**
 * 验证码输入框：a row of verify_count boxes of one character each (styleable verify_EditText).
 * Typing moves on to the next box, delete on an empty box goes back one. Every change reports the
 * whole content to the listeners, so they see both complete and incomplete input.
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * complete is called on every text change, not only when all boxes are full; compare content's
     * length with the box count to tell the difference.
     */
    interface InputCompleteListener {
        fun complete(content: String)
    }

    private val boxes = ArrayList<EditText>()
    private val listeners = ArrayList<InputCompleteListener>()

    /** The characters typed so far, box by box. */
    val content: String
        get() = boxes.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        // Six boxes unless verify_count is set. The default width, height, margin and text size
        // are dp values scaled by density, e.g. 44 at density 3 gives 132 px.
        val count = typedArray.getInt(R.styleable.verify_EditText_verify_count, 6)
        val density = resources.displayMetrics.density
        val boxWidth = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, (44 * density).toInt())
        val boxHeight = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, (44 * density).toInt())
        val margin = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, (6 * density).toInt())
        val textSize = typedArray.getDimension(R.styleable.verify_EditText_verify_textSize, 18 * density)
        val textColor = typedArray.getColor(R.styleable.verify_EditText_verify_textColor, Color.BLACK)
        // With no normal background, selected also falls back to 0, and the boxes keep EditText's
        // default background because both setBackgroundResource calls check normal.
        val normal = typedArray.getResourceId(R.styleable.verify_EditText_verify_background_normal, 0)
        val selected = typedArray.getResourceId(R.styleable.verify_EditText_verify_background_selected, normal)
        val inputType = typedArray.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER)
        typedArray.recycle()

        for (i in 0 until count) {
            val box = EditText(context)
            val params = LayoutParams(boxWidth, boxHeight)
            params.setMargins(margin, 0, margin, 0)
            box.layoutParams = params
            box.gravity = Gravity.CENTER
            // textSize is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid scaling it
            // again.
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            box.setTextColor(textColor)
            box.inputType = inputType
            // One character per box; a longer paste is cut to its first character.
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            if (normal != 0) box.setBackgroundResource(normal)
            box.setOnFocusChangeListener { _, hasFocus ->
                if (normal != 0) box.setBackgroundResource(if (hasFocus) selected else normal)
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Focus moves on only when the box gained text and is not the last box;
                    // clearing a box keeps the focus there.
                    if (!s.isNullOrEmpty() && i < boxes.size - 1) boxes[i + 1].requestFocus()
                    listeners.forEach { it.complete(content) }
                }
            })
            // Delete on an empty box other than the first moves back and clears the previous box.
            // That clearing fires the previous box's watcher, so listeners hear once more.
            // Returning true consumes the key.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && box.text.isEmpty() && i > 0
                ) {
                    boxes[i - 1].requestFocus()
                    boxes[i - 1].setText("")
                    true
                } else false
            }
            boxes.add(box)
            addView(box)
        }
    }

    fun addInputCompleteListener(listener: InputCompleteListener) {
        listeners.add(listener)
    }
}
