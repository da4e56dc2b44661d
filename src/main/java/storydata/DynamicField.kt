// A dynamic field of a stories widget (an integration id and its data) under the name the home code
// uses: app.model.DynamicField, built here from the data as a JSON object.
package storydata

import org.json.JSONObject

typealias DynamicField = app.model.DynamicField

fun DynamicField(integrationId: String, data: JSONObject): app.model.DynamicField =
    app.model.DynamicField(integrationId, data.toString())
