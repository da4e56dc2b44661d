package util

import android.app.Activity
import app.shared.ViewBindings
import com.welrotix.saathi.data.models.others.RedirectData

/*
 * Opening a server-given redirect (app link, else Branch link) under the names the leaderboard and
 * tier screens use; see app.shared.ViewBindings.openRedirect.
 */

fun Activity.openRedirect(redirectData: RedirectData?) = ViewBindings.openRedirect(this, redirectData)

fun Activity.handleCommonDataRedirect(redirectData: RedirectData?) = ViewBindings.openRedirect(this, redirectData)
