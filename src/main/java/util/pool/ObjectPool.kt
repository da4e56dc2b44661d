/*
 * Stores up to maxSize objects in a fixed array used as a stack, so acquire returns the most
 * recently released object. Any non-zero mode, not only mode 1, checks a released object by
 * identity against the pooled ones before storing it.
 */
package util.pool

import androidx.core.util.Pools

/**
 * A fixed-size object pool with LIFO behaviour.
 * In mode 1, releasing an instance that is already pooled throws.
 */
class ObjectPool(maxSize: Int, mode: Int) : Pools.Pool<Any> {

	private var mode : Int = 0
	private val items: Array<Any?>
	/**
	 * The slots from 0 until size hold pooled objects, and every slot above them is null.
	 */
	private var size = 0

	/**
	 * Both branches reject a maxSize of 0 or less, so the array always has at least one slot.
	 */
	init {
		this.mode = mode
		items = if (mode == 1){
			if (maxSize <= 0) {
				throw IllegalArgumentException("The max pool size must be > 0")
			} else {
				arrayOfNulls(maxSize)
			}
		}else {
			if (maxSize <= 0) {
				throw IllegalArgumentException("The max pool size must be > 0")
			}
			arrayOfNulls(maxSize)
		}
	}

	override fun release(instance: Any): Boolean {
		when(mode){
			0 ->{
				if (size < items.size) {
					items[size] = instance
					size++
					return true
				} else {
					// A full pool rejects the instance and keeps no reference to it. With maxSize
					// 2, releasing A and then B fills the pool, and releasing C returns false.
					return false
				}
			}
			else ->{
				// The duplicate scan compares by identity, so an equal but distinct object is
				// still accepted. The scan costs one comparison per pooled item.
				for (i in 0 until size) {
					if (items[i] === instance) {
						throw IllegalStateException("Already in the pool!")
					}
				}
				if (size < items.size) {
					items[size] = instance
					size++
					return true
				} else {
					return false
				}
			}
		}

	}

	override fun acquire(): Any? {
		when (mode) {
			0 -> {
				if (size > 0) {
					size--
					val item = items[size]
					// Clearing the slot drops the pool's reference, so an acquired object is not
					// kept alive by the pool.
					items[size] = null
					return item
				} else {
					// An empty pool returns null, and callers must create a new object in that
					// case.
					return null
				}
			}

			else -> {
				if (size > 0) {
					size--
					val item = items[size]

					items[size] = null

					return item
				} else {
					return null
				}
			}
		}
	}
}
