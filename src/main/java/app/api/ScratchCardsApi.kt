package app.api

/**
 * Backend calls for scratch cards.
 */
interface ScratchCardsApi
