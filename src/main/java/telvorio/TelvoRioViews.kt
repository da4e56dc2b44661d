package telvorio

import android.graphics.Path
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.IconTextCardBinding
import com.welrotix.smartstaffcommon.views.ScratchView

/*
 * The names the scratch-card callbacks (TelvoRioLambda) give the views of their bindings.
 */

/** The verification dialog's image. */
val IconTextCardBinding.icon: ImageView get() = imgIcon

/** The verification dialog's text. */
val IconTextCardBinding.contentTv: TextView get() = txtTitle

/** The verification dialog's action (opens the dialog's redirect). */
val IconTextCardBinding.redirectTv: TextView get() = txtTextIconButton

/** The finger path scratched so far; a new Path starts the next card clean. */
var ScratchView.path: Path
    get() = scratchPath
    set(value) {
        scratchPath = value
    }

/** Whether this card's reveal was already asked for. */
var ScratchView.finalRevealed: Boolean
    get() = revealed
    set(value) {
        revealed = value
    }
