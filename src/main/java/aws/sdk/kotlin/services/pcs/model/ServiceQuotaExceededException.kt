/*
 * Names a PcsException subtype that carries only an optional message.
 */
package aws.sdk.kotlin.services.pcs.model

public class ServiceQuotaExceededException(message: String?) : PcsException(message)
