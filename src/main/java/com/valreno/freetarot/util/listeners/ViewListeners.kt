package com.valreno.freetarot.util.listeners

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

fun View.setExtendedClickListener(clickListener: (View) -> Unit) {
    setOnClickListener(clickListener)
}

/**
 * Hands the new text to [action] on every change.
 */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
    })
}

fun String.uppercaseFirstChar(): String = replaceFirstChar { it.uppercase() }

/**
 * Makes [highlightedText], where it appears in this view's text, a link that runs [action]. Links
 * set by earlier calls stay.
 */
fun TextView.setHighlightedTextClickListener(highlightedText: String, action: () -> Unit) {
    val spannable = SpannableString(text)
    val start = spannable.indexOf(highlightedText)
    if (start < 0) return
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = action()
    }, start, start + highlightedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
