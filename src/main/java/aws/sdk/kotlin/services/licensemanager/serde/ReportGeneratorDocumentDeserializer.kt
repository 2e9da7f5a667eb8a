/*
 * Reads one ReportGenerator from a struct-shaped document into a builder, one field at a time,
 * then builds it. The field descriptors are registered in one object descriptor. The read loop
 * maps each incoming key to a descriptor index and stores the decoded value on the builder. Nested
 * structs and list elements go to the matching per-type deserializers with the same deserializer,
 * so they read from the same input. Keys that match no descriptor are skipped, and reading stops
 * when no field remains.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ReportGenerator
import aws.sdk.kotlin.services.licensemanager.model.ReportType
import aws.sdk.kotlin.services.licensemanager.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReportGeneratorDocument(deserializer: Deserializer): ReportGenerator {
    val builder = ReportGenerator.Builder()
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreateTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTREPORTGENERATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastReportGenerationTime"))
    val LASTRUNFAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastRunFailureReason"))
    val LASTRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastRunStatus"))
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val REPORTCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportContext"))
    val REPORTCREATORACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportCreatorAccount"))
    val REPORTFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportFrequency"))
    val REPORTGENERATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportGeneratorName"))
    val REPORTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReportType"))
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Location"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTREPORTGENERATIONTIME_DESCRIPTOR)
        field(LASTRUNFAILUREREASON_DESCRIPTOR)
        field(LASTRUNSTATUS_DESCRIPTOR)
        field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
        field(REPORTCONTEXT_DESCRIPTOR)
        field(REPORTCREATORACCOUNT_DESCRIPTOR)
        field(REPORTFREQUENCY_DESCRIPTOR)
        field(REPORTGENERATORNAME_DESCRIPTOR)
        field(REPORTTYPE_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields arrive in document order, not descriptor order; a key that repeats in the input
        // is assigned again, so its last occurrence wins.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTREPORTGENERATIONTIME_DESCRIPTOR.index -> builder.lastReportGenerationTime = deserializeString()
                LASTRUNFAILUREREASON_DESCRIPTOR.index -> builder.lastRunFailureReason = deserializeString()
                LASTRUNSTATUS_DESCRIPTOR.index -> builder.lastRunStatus = deserializeString()
                LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR.index -> builder.licenseManagerReportGeneratorArn = deserializeString()
                // The outer deserializer is passed down so the nested struct is read from the
                // current position of the same input.
                REPORTCONTEXT_DESCRIPTOR.index -> builder.reportContext = deserializeReportContextDocument(deserializer)
                REPORTCREATORACCOUNT_DESCRIPTOR.index -> builder.reportCreatorAccount = deserializeString()
                REPORTFREQUENCY_DESCRIPTOR.index -> builder.reportFrequency = deserializeReportFrequencyDocument(deserializer)
                REPORTGENERATORNAME_DESCRIPTOR.index -> builder.reportGeneratorName = deserializeString()
                // Each non-null element becomes a ReportType through fromValue; for an input array
                // of three strings where one is null, the list holds two entries.
                REPORTTYPE_DESCRIPTOR.index -> builder.reportType =
                    deserializer.deserializeList(REPORTTYPE_DESCRIPTOR) {
                        val col0 = mutableListOf<ReportType>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString().let { ReportType.fromValue(it) } } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // As with ReportType, a null Tag element is read with deserializeNull
                            // and skipped by continue, so the list never holds null.
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the struct has no more fields; break@loop leaves the outer
                // while, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called once the loop ends, so it sees every field the input supplied; fields absent from
        // the input stay at the builder's initial values.
        builder.correctErrors()
    }
    // build is called only after deserializeStruct returns, so by then the whole struct has been
    // consumed from the input.
    return builder.build()
}
