// The stored ad config under the name the widget sync uses; see AdsConfigEntity.
package app.model

typealias AdsEntity = AdsConfigEntity
