// Name the code uses for Okio's Buffer (a Kotlin type alias; the class is final).
package io

typealias Buffer = okio.Buffer
