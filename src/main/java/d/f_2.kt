// Name the code uses for ActivityResultContracts.GetContent.
package d

typealias f_2 = androidx.activity.result.contract.ActivityResultContracts.GetContent
