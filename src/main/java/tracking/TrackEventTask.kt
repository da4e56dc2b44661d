// The page-view tracking step (with the screen's link data) under the name the notification
// detail uses: app.support3.TrackPropertiesCoroutine.
package tracking

typealias TrackEventTask = app.support3.TrackPropertiesCoroutine
