/*
 * Declares an exception type that passes its nullable message to PcsException.
 */
package aws.sdk.kotlin.services.pcs.model

public class ConflictException(message: String?) : PcsException(message)
