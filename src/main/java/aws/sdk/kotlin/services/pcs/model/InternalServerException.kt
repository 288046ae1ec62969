/*
 * Signals an internal server error as a PcsException with an optional message.
 */
package aws.sdk.kotlin.services.pcs.model

public class InternalServerException(message: String?) : PcsException(message)
