package n0

/**
 * A navigation-library callback the code merges under one name (kind 2, the only kind the code
 * makes): it carries the navigator state ([first]) and the back stack entry ([second]) it was
 * made for. The library's behaviour for it could not be mapped, so it only carries them.
 */
class n_2(
    @JvmField val kind: Int,
    @JvmField val first: Q0.l_2,
    @JvmField val second: O0.o_2
)
