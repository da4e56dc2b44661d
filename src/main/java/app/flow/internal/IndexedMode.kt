package app.flow.internal

import kotlinx.coroutines.flow.SharingStarted

/**
 * A start mode that neither starts at once nor on the first subscriber: index 0 starts once and
 * keeps running, any other index follows the subscribers (starts while there is one, stops when
 * the last leaves, as SharingStarted.WhileSubscribed()).
 */
class IndexedMode(@JvmField val index: Int) :
    StartMode(if (index == 0) SharingStarted.Eagerly else SharingStarted.WhileSubscribed())
