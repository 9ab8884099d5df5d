package com.valreno.freetarot.ui.tarot.steps

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the result cards: a gap below each card, and above the first one.
 */
class TarotStep04Decorator(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (16 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
        outRect.bottom = space
    }
}
