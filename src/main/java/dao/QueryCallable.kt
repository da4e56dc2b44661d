// The widget row read (widget with its configuration, ad config and fonts) under the name the
// widget loader uses; see app.utils.WidgetLoadCallable (variant 1).
package dao

typealias QueryCallable = app.utils.WidgetLoadCallable
