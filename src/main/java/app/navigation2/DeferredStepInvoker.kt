/*
 * Suspend extension on LinkRouter returning whatever stringUtils.process() yields.
 */
package app.navigation2

suspend fun LinkRouter.DeferredStepInvoker(): Any? = stringUtils.process()
