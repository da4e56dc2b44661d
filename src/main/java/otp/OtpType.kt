package otp

/**
 * The channel a sign-in OTP is sent over; its name is the otp_type the server receives. Sign-in
 * always asks for SMS.
 */
@Suppress("EnumEntryName")
enum class OtpType {
    sms,
}
