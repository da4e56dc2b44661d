package I1

/**
 * A library object the code merges under this name whose flag [k_3] a completion callback sets
 * (ResponseHandler kind 13): true once the work it watches has completed.
 */
class i_2 {
    @JvmField
    var k_3: Boolean = false
}
