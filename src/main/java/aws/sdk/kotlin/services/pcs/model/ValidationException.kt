/*
 * Declares a PcsException subtype built from a nullable message alone.
 */
package aws.sdk.kotlin.services.pcs.model

public class ValidationException(message: String?) : PcsException(message)
