/*
 * Exposes the Cluster companion internally so GetClusterResponse.Builder.cluster can invoke it.
 */
@file:JvmName("GetClusterResponseKt")

package aws.sdk.kotlin.services.pcs.model

internal val awsSdkKotlinServicesPcsModelClusterDslBuilderRef: aws.sdk.kotlin.services.pcs.model.Cluster.Companion = aws.sdk.kotlin.services.pcs.model.Cluster.Companion
