/*
 * Draws a row of indicator dots over a RecyclerView, centred horizontally near its bottom edge,
 * and marks the item at currentPosition. Dot coordinates are worked out once, on the first draw,
 * from the parent's current size. Modes 0 and 1 cache them in positions2, and any other mode
 * caches them in positions; the initialized flag is never cleared, so later size changes do not
 * move them. Each draw takes the current index from the layout manager. Modes 0 and 1 replace that
 * item's dot with a rounded badge showing a counter, while other modes draw every dot and then a
 * highlighted dot on top.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotix.saathi.data.models.others.IndicatorPositions
import com.welrotix.saathi.presentation.adapters.CenterZoomLayoutManager

class IndicatorDecoration : RecyclerView.ItemDecoration {
    /**
     * Sets up the mode passed in, with paints built from colour resources and a 50 px step between
     * dots; selectedPaint stays null, so the selected dot falls back to unselectedPaint2.
     */
    constructor(
        context: Context,
        count: Int,
        mode: Int,
    ) : super() {
        this.mode = mode
        mCount = count
        unselectedPaint =
            run {
                Paint().apply {
                    style = Paint.Style.FILL
                    color = ContextCompat.getColor(context, 2131099680)
                }
            }
        selectedPaint = null
        textPaint =
            run {
                Paint().apply {
                    style = Paint.Style.FILL
                    // Converts 9 density-independent units to pixels, for example 27 px at density
                    // 3.
                    textSize = 9 * context.resources.displayMetrics.density
                    color = ContextCompat.getColor(context, 2131100758)
                }
            }
        unselectedPaint2 =
            run {
                Paint().apply {
                    style = Paint.Style.FILL
                    color = ContextCompat.getColor(context, 2131100628)
                }
            }
        position = 50f
    }

    /**
     * Always sets mode 2, so only the last branch of onDrawOver runs; the caller's textPaint, when
     * non-null, colours unselected dots and selectedPaint colours the active one, with a 20 px
     * step.
     */
    constructor(
        context: Context,
        count: Int,
        selectedPaint: Paint?,
        textPaint: Paint?,
    ) : super() {
        mode = 2
        mCount = count
        this.selectedPaint = selectedPaint
        this.textPaint = textPaint
        unselectedPaint =
            run {
                Paint().apply {
                    style = Paint.Style.FILL
                    color = ContextCompat.getColor(context, 2131100007)
                }
            }
        unselectedPaint2 =
            run {
                Paint().apply {
                    style = Paint.Style.FILL
                    color = ContextCompat.getColor(context, 2131100006)
                }
            }
        position = 20f
    }

    private val mode: Int
    private val mCount: Int
    /**
     * Dot centres as (x, y) pairs, filled only by modes other than 0 and 1.
     */
    val positions: MutableList<Pair<Float, Float>> =
        ArrayList()
    /**
     * Dot and badge anchors, filled only by modes 0 and 1, one entry per item in index order.
     */
    val positions2: MutableList<IndicatorPositions> = ArrayList()
    /**
     * Set on the first draw so the coordinate lists are filled once and not appended to on every
     * frame.
     */
    private var initialized = false
    /**
     * Keeps the last non-negative index reported by the layout manager, so a negative report
     * leaves the previous selection drawn.
     */
    private var currentPosition = 0
    private val unselectedPaint: Paint
    private val selectedPaint: Paint?
    private val textPaint: Paint?
    private val unselectedPaint2: Paint
    private val dotRadius = 5f
    /**
     * Horizontal step between consecutive dots: dot i sits at the left padding plus i times this
     * value.
     */
    private val position: Float



    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (mode) {
            1 -> {
                // Integer arithmetic: a 300 px item gives -93 on each side, pulling its neighbours
                // closer, while a MATCH_PARENT width of -1 gives 31/100 = 0, so no offset.
                val itemWidth = view.layoutParams.width
                val padding = -itemWidth * 31 / 100
                outRect.set(padding, 0, padding, 0)
            }

            else -> {
                // Modes other than 1 keep the default, which is no extra spacing.
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Local copies of the fields used throughout the drawing branches below.
        val unselectedPaint = unselectedPaint
        val selectedPaint = selectedPaint
        val textPaint = textPaint
        val mode = mode
        val position = position
        val dotRadius = dotRadius
        val mCount= mCount


        when (mode) {
            1 -> {
                super.onDrawOver(canvas, parent, state)
                if (!initialized) {
                    initialized = true
                    // Example with 5 items, radius 5 and step 50: totalLength = 50 + 200 = 250, so
                    // on a 1080 px parent paddingOffset = 415, the dots sit at 415, 465, 515, 565
                    // and 615, and y is height minus 15.
                    val totalLength =
                        dotRadius * 2 * mCount + position * (mCount - 1)
                    val paddingOffset = (parent.width / 2f - totalLength / 2f)
                    val bottomOffset = parent.height - dotRadius * 6 / 2f
                    for (i in 0 until mCount) {
                        val childPos = i * position
                        var selectedPos = paddingOffset + childPos
                        positions2.add(
                            IndicatorPositions(
                                selectedPos,
                                bottomOffset,
                                selectedPos - 12,
                                5 + bottomOffset
                            )
                        )
                    }
                }
                // Coordinates are cached even without an adapter; only the drawing is skipped.
                if (parent.adapter == null) return
                // Mode 1 requires a CenterZoomLayoutManager, and the cast throws for any other
                // layout manager.
                val layoutManager: CenterZoomLayoutManager =
                    parent.getLayoutManager() as CenterZoomLayoutManager
                val activePosition = layoutManager.Z0()
                if (activePosition >= 0) {
                    currentPosition = activePosition
                }
                // With three or fewer items, mode 1 draws nothing.
                if (mCount > 3) {
                    for (i in 0..<mCount) {
                        // the first and last items get no indicator
                        if (i == 0 || i == mCount - 1) continue
                        // Any index other than the current one, or every index when
                        // currentPosition has no cached entry, gets a plain dot.
                        if (currentPosition < 0|| positions2.size <= currentPosition || currentPosition != i ) {
                            val dot: IndicatorPositions = positions2.get(i)
                            canvas.drawCircle(dot.dotX, dot.dotY, dotRadius, unselectedPaint)
                        }else  {
                            val x: Float = positions2.get(currentPosition).textX
                            val y: Float = positions2.get(currentPosition).textY
                            // Badge spans x-15 to x+50 (x+45 for index 1) and y-25 to y+10 with 15
                            // px corners; for text anchor x = 403 it covers 388 to 453.
                            canvas.drawRoundRect(
                                x - 15,
                                y - 25f,
                                if (currentPosition == 1) x + 45f else x + 50f,
                                y + 10f,
                                15f,
                                15f,
                                unselectedPaint2
                            )
                            val index = currentPosition
                            // Counts only the inner items, so with 6 items and current index 1 the
                            // label reads "1/4"; the first constructor always creates textPaint,
                            // so the non-null assertion holds for it.
                            canvas.drawText(
                                "${index}/${mCount-2}",
                                x ,
                                y ,
                                textPaint!!
                            )
                        }
                    }
                }
            }
            // Same layout as mode 1, but every item, including the first and last, gets an
            // indicator, and a LinearLayoutManager is required.
            0 -> {
                super.onDrawOver(canvas, parent, state)
                if (!initialized) {
                    initialized = true
                    val totalLength =
                        dotRadius * 2 * mCount + position * (mCount - 1)
                    val paddingOffset = (parent.width / 2f - totalLength / 2f)
                    val bottomOffset = parent.height - dotRadius * 6 / 2f
                    for (i in 0 until mCount) {
                        val childPos = i * position
                        var selectedPos = paddingOffset + childPos
                        positions2.add(
                            IndicatorPositions(
                                selectedPos,
                                bottomOffset,
                                selectedPos - 12,
                                5 + bottomOffset
                            )
                        )
                    }
                }
                if (parent.adapter == null) return
                val layoutManager: LinearLayoutManager =
                    parent.layoutManager as LinearLayoutManager
                val activePosition = layoutManager.Z0()
                if (activePosition >= 0) {
                    currentPosition = activePosition
                }
                for (i in 0..<mCount) {
                    if (currentPosition < 0|| positions2.size <= currentPosition || currentPosition != i ){
                        val dot: IndicatorPositions = positions2.get(i)
                        canvas.drawCircle(dot.dotX, dot.dotY, dotRadius, unselectedPaint)
                    }else {
                        val x: Float = positions2.get(currentPosition).textX
                        val y: Float = positions2.get(currentPosition).textY
                        canvas.drawRoundRect(
                            x - 15,
                            y - 25f,
                            if (currentPosition == 1) x + 45f else x + 50f,
                            y + 10f,
                            15f,
                            15f,
                            unselectedPaint2
                        )
                        val index = currentPosition
                        canvas.drawText(
                            "${index+1}/${mCount}",
                            x ,
                            y ,
                            textPaint!!
                        )

                    }
                }
            }
            else ->{
                // Modes other than 0 and 1 store only the dot centres, since no badge anchor is
                // needed.
                if (!initialized) {
                    initialized = true
                    val totalLength =
                        dotRadius * 2 * mCount + position * (mCount - 1)
                    val paddingOffset = (parent.width / 2f - totalLength / 2f)
                    val bottomOffset = parent.height - dotRadius * 6 / 2f
                    for (i in 0 until mCount) {
                        val childPos = i * position
                        var selectedPos = paddingOffset + childPos
                        positions.add(
                            Pair(
                                selectedPos,
                                bottomOffset
                            )
                        )
                    }
                }
                if (parent.adapter == null) return
                for (i in 0..<mCount) {
                    val (key) = positions.get(i)
                    val value: Float = positions.get(i).second
                    // Every dot is drawn first with textPaint when given, otherwise with
                    // unselectedPaint; the selected dot is painted over its slot afterwards.
                    canvas.drawCircle(key, value, dotRadius, textPaint ?: unselectedPaint)
                }
                val layoutManager: LinearLayoutManager =
                    parent.layoutManager as LinearLayoutManager
                val activePosition = layoutManager.Z0()
                if (activePosition >= 0) {
                    currentPosition = activePosition
                }
                if (currentPosition < 0) {
                    return
                }
                // currentPosition must be below mCount here, because positions holds exactly
                // mCount entries.
                val selectedCx: Float = positions.get(currentPosition).first
                val selectedCy: Float = positions.get(currentPosition).second
                // Drawn last so it covers the plain dot at the same centre; without a
                // selectedPaint, unselectedPaint2 is used.
                canvas.drawCircle(selectedCx, selectedCy, dotRadius, selectedPaint ?: unselectedPaint2)
            }
        }

    }
}
