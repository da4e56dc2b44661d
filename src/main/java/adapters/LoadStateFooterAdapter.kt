package adapters

import loadstate.LoadStateWrapper

/** A paged list's footer (loading, error and retry) under the name the notifications screen uses. */
class LoadStateFooterAdapter(retry: Function0<*>) : LoadStateWrapper(retry)
