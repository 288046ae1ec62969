/*
 * Declares an exception type that passes its nullable message straight to the PcsException
 * constructor.
 */
package aws.sdk.kotlin.services.pcs.model

public class AccessDeniedException(message: String?) : PcsException(message)
