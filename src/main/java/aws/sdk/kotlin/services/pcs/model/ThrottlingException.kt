/*
 * Names a PcsException subtype that holds just an optional message.
 */
package aws.sdk.kotlin.services.pcs.model

public class ThrottlingException(message: String?) : PcsException(message)
