// Name the code uses for Material's TabLayout.TabView (a Kotlin type alias; the class is final).
package tabs

typealias TabItemView = com.google.android.material.tabs.TabLayout.TabView
