package location

/** Another name the code uses for [app.location.LocationStatus]. */
typealias LocationError = app.location.LocationStatus
