/*
 * Signals that a requested resource was not found, as a PcsException with an optional message.
 */
package aws.sdk.kotlin.services.pcs.model

public class ResourceNotFoundException(message: String?) : PcsException(message)
