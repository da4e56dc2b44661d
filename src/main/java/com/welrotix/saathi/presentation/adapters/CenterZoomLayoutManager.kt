/*
 * Linear list layout that magnifies the item nearest the list's centre. After each scroll step,
 * every visible child is scaled and raised according to how far its middle lies from the middle of
 * the list. The first and last items also set padding on the attached RecyclerView, so either one
 * can scroll to the centre. onAttachedToWindow must store the RecyclerView before any measuring,
 * and onLayoutChildren measures item 0 once before the first layout so its leading padding is
 * already in place.
 */
package com.welrotix.saathi.presentation.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.pow

class CenterZoomLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    /**
     * At most 15% off the linear scale, giving 0.85 at the far edge before the fourth power is
     * applied.
     */
    private val scaleStep = 0.15f // how much small on one side
    private val zoomFalloffRatio = 0.9f // how far to reach max/min zoom
    lateinit var recyclerView: RecyclerView

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returns 0, so nothing is consumed, when the list is not horizontal; the width check
        // keeps zoomRange from being 0 in the division below.
        if (orientation != LinearLayoutManager.HORIZONTAL || width == 0) return 0

        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width / 2f
        val zoomRange = zoomFalloffRatio * midpoint
        val minScale = 1f - scaleStep

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distanceFromCenter = abs((midpoint - childMiddle).toDouble()).toFloat()
            // Linear in distance and clamped. Width 1000 gives midpoint 500 and zoomRange 450, so
            // a child centred at 275 (distance 225) gets 1 - 0.15 * 225 / 450 = 0.925, and any
            // child 450 px or more away gets 0.85.
            val scale = 1f + ((zoomRange.coerceAtMost(distanceFromCenter) - 0f) * (minScale - 1f)) / (zoomRange - 0f)

            // The fourth power sharpens the falloff: 0.925 becomes about 0.73 and 0.85 about 0.52.
            // Elevation uses the unpowered scale, so the centred child, at 1, draws above its
            // neighbours.
            child.scaleX = scale.toDouble().pow(4.0).toFloat()
            child.scaleY = scale.toDouble().pow(4.0).toFloat()
            child.elevation = scale
        }

        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Same calculation along the vertical axis, using the height and the children's top and
        // bottom edges.
        if (orientation != LinearLayoutManager.VERTICAL || height == 0) return 0
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val midpoint = height / 2f

        val zoomRange = zoomFalloffRatio * midpoint
        val minScale = 1f - scaleStep

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val distanceFromCenter = abs(midpoint - childMiddle)
            val scale = 1f + ((zoomRange.coerceAtMost(distanceFromCenter) - 0f) * (minScale - 1f)) / (zoomRange - 0f)

            child.scaleX = scale.toDouble().pow(4.0).toFloat()
            child.scaleY = scale.toDouble().pow(4.0).toFloat()
            child.elevation = scale
        }
        return scrolled
    }

    /**
     * Pads the list so that the first and the last item can sit in its centre.
     *
     * @param child The measured item.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        // Read before measuring. Only adapter positions 0 and itemCount - 1 set padding, and a
        // one-item list matches both, so both of its sides get the same value.
        val position = (child.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        if (position != 0 && position != itemCount - 1) return
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // Half the leftover width, floored at 0 for items wider than the list. Width 1080
                // and an item of 600 give 240, which puts the item's middle at 540, the list's
                // centre.
                val space = width - child.measuredWidth
                val childSpaceActual = if (space < 0) 0 else space / 2
                if (!reverseLayout) {
                    if (position == 0) {
                        recyclerView.setPaddingRelative(childSpaceActual, recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                    if (position == itemCount - 1) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, childSpaceActual, recyclerView.paddingBottom)
                    }
                } else {
                    // With reverseLayout the first item sits at the end, so the two sides swap.
                    if (position == 0) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, childSpaceActual, recyclerView.paddingBottom)
                    }
                    if (position == itemCount - 1) {
                        recyclerView.setPaddingRelative(childSpaceActual, recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                }
            }
            LinearLayoutManager.VERTICAL -> {
                // Same half-leftover rule using heights; height 2000 and an item of 800 give 600.
                val childSpaceActual = run { if (height - child.measuredHeight < 0) 0 else (height - child.measuredHeight) / 2 }
                if (!reverseLayout) {
                    if (position == 0) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, childSpaceActual, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                    if (position == itemCount - 1) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, recyclerView.paddingEnd, childSpaceActual)
                    }
                } else {
                    if (position == 0) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop, recyclerView.paddingEnd, childSpaceActual)
                    }
                    if (position == itemCount - 1) {
                        recyclerView.setPaddingRelative(recyclerView.paddingStart, childSpaceActual, recyclerView.paddingEnd, recyclerView.paddingBottom)
                    }
                }
            }
        }
    }

    /** Measures the item with no space used (and pads the list for the end items, as above). */
    fun a0(child: View) = measureChildWithMargins(child, 0, 0)

    override fun onAttachedToWindow(view: RecyclerView) {
        // Stored for the padding writes in measureChildWithMargins; until this runs the lateinit
        // field is unset, and those writes throw.
        recyclerView = view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Add edge padding when layout starts
        if (childCount == 0 && state.itemCount > 0) {
            val firstChild = recycler.getViewForPosition(0)
            a0(firstChild)
            recycler.recycleView(firstChild)
        }
        super.onLayoutChildren(recycler, state)
    }
}
