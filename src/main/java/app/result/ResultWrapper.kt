package app.result

/**
 * One-shot wrapper for a value posted through LiveData (the "Event" pattern). Observers read the
 * content once: the first read hands it out and marks the wrapper handled, every later read gives
 * null, so a toast, a navigation or a rendered response is not repeated when an observer is
 * attached again (for example after the view is recreated). peekContent() reads without consuming.
 *
 * The same wrapper is reached under many names in the code (ResultWrapper in several packages,
 * event.Event); those are type aliases of this class, so a value posted under one name is read
 * under another. The read accessors getContent(), getValue()/value, data, unwrap() and a() are
 * the names different callers use for getContentIfNotHandled().
 */
class ResultWrapper<out T>(data: T) {
    private val content: T = data

    /** True once the content has been handed out. */
    var hasBeenHandled: Boolean = false
        private set

    /** The content on the first call, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    /** The content, even if it has already been handled. */
    fun peekContent(): T = content

    fun getContent(): T? = getContentIfNotHandled()

    fun getValue(): T? = getContentIfNotHandled()

    val value: T?
        @JvmName("value")
        get() = getContentIfNotHandled()

    val data: T?
        get() = getContentIfNotHandled()

    fun unwrap(): T? = getContentIfNotHandled()

    fun a(): T? = getContentIfNotHandled()

    override fun toString(): String = "ResultWrapper(content=$content, handled=$hasBeenHandled)"

    companion object {
        /** A wrapper around a successful result. */
        @JvmStatic
        fun <T> Success(data: T): ResultWrapper<T> = ResultWrapper(data)
    }
}
