// The stories view config (tag filter and query parameters) as the widget loader reads its tag key; see config.StoriesConfig.
package widgettags

typealias PreferredTag = config.StoriesConfig
