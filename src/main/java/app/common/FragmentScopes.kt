package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a fragment's lifecycle (cancelled when the fragment is destroyed). */
fun fragmentScope(fragment: Fragment): CoroutineScope = fragment.lifecycleScope
