/*
 * Launch screen that shows a layout holding the navigation host. On each start it reads the
 * branch, link_data and action_type extras, starts a Branch session for the intent's data URI and
 * then has SplashNavGraphInitializer build the navigation graph on the main thread. A single
 * listener, branchListener, serves both that session start and the re-initialisation that
 * onNewIntent performs when a newer intent forces a new session.
 */
package com.welrotix.saathi.presentation.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.welrotix.saathi.R
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation3.HiltActivityBase
import app.navigation3.SplashNavGraphInitializer

@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltActivityBase(1) {


    /**
     * These three keep their initial values until an intent carries the matching extra, because
     * onStart only overwrites a field when its extra is present.
     */
    var linkData: String? = "{}"
    var branch: String? = ""
    var actionType: String? = ""

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Branch.io session listener, shared by the initial and the forced session start.
    private val branchListener = Branch.BranchReferralInitListener { referringParams, error ->

        if (error == null && referringParams != null) {

            try {
                val referringParamsMap: HashMap<String, Any> =
                    Gson().fromJson(
                        referringParams.toString(),
                        SplashActivityBranchListenerTypeToken().type
                    )
            } catch (e: Exception) {

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inflated without a parent. The nav host child is checked first, so a layout lacking it
        // fails at once with an exception that names the missing id.
        val view = layoutInflater.inflate(2131558432, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout

        setContentView(layout)

        // Only valid after setContentView has attached the container; the cast throws if the
        // container holds some other fragment type.
        navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)



    }

    lateinit var navHostFragment: NavHostFragment

    /**
     * Replacing the stored intent matters because onStart reads getIntent() for its extras and
     * data, so a relaunch into this instance uses the new values.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)
        // Set Intent as current
        setIntent(intent)

        // Re-initialise the Branch session when a new session is forced.
        if (intent != null
            && intent.hasExtra("branch_force_new_session")
            && intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            // Both the extra and a true value are required; a false or absent extra leaves the
            // current session as it is.
            Branch.sessionBuilder(this@SplashActivity)
                .withCallback(branchListener)
                .reInit()
        }

    }

    override fun onStart() {

        super.onStart()

        if (intent != null) {
            if (intent.hasExtra("branch")) {
                branch = intent.getStringExtra("branch")
            }

            if (intent.hasExtra("link_data")) {
                linkData = intent.getStringExtra("link_data")
            }

            if (intent.hasExtra("action_type")) {
                actionType = intent.getStringExtra("action_type")

            }

        }

        // Runs on every start, not only the first, with the intent's data URI, which is null for a
        // launch without a link.
        Branch.sessionBuilder(this@SplashActivity)
            .withCallback(branchListener).withData(
                if (intent != null) intent.data else null
            )
            .init()

        // Tied to lifecycleScope, so the graph setup is cancelled if the activity is destroyed
        // before it runs.
        lifecycleScope.launch(Dispatchers.Main) {


            SplashNavGraphInitializer(
                this@SplashActivity
            ).initializeNavGraph()
        }

    }


}
