// The withdrawal OTP form's binding, under the name the click dispatcher imports.
package app.ui.binding

typealias OtpLayoutBinding = MilestoneListBinding
