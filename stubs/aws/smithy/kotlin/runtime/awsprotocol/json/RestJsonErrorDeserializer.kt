// Stand-in for the outside runtime, written from this project's call sites: reads an error reply's code and message.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    // The code is the body's __type, else the X-Amzn-ErrorType header, without a "namespace#" prefix.
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        val code = body?.get("__type")?.textValue() ?: headers["X-Amzn-ErrorType"]
        return ErrorDetails(code?.substringAfter('#'), body?.get("message")?.textValue())
    }
}
