/*
 * Factory for request builders on the jobExecutions collection that keeps its base URI template
 * and request options in BuilderBase. It hands them, together with a class-wide ResourceSpec, to
 * new GET and BATCH_GET builders, while OPTIONS builders get only the template and options. The
 * spec keys entries by complex keys of JobExecutionQuery with EmptyRecord params and maps them to
 * JobExecutionQueryResult values.
 */
package valrovik.rest;

import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BuilderBase;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Data template request builders for JobExecutions.
 */
public class JobExecutionsRequestBuilders extends BuilderBase {

  private static final String ORIGINAL_RESOURCE_PATH = "jobExecutions";

  private static final ResourceSpec _resourceSpec;
  static {
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // Created once and shared by every instance; the empty maps mean no request or response
    // metadata and no compound key parts are declared.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET, ResourceMethod.BATCH_GET),requestMetadataMap,responseMetadataMap,ComplexResourceKey.class,JobExecutionQuery.class,EmptyRecord.class,JobExecutionQueryResult.class, keyParts);
  }

  public JobExecutionsRequestBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public JobExecutionsRequestBuilders(RestliRequestOptions requestOptions) {
    // Options go to BuilderBase as given; unlike JobExecutionsBuilders, this class does no null
    // check of its own.
    super(ORIGINAL_RESOURCE_PATH, requestOptions);
  }

  public JobExecutionsRequestBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public JobExecutionsRequestBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    // The given template replaces the default collection path for every builder this instance
    // creates.
    super(primaryResourceName, requestOptions);
  }

  /**
   * Get the collection resource path.
   */
  public static String getPrimaryResource() {
    // Returns the fixed path whatever template an instance was built with.
    return ORIGINAL_RESOURCE_PATH;
  }

  /**
   * Create an OPTIONS request builder.
   */
  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  /**
   * Create a BATCH_GET request builder.
   */
  public JobExecutionsBatchGetRequestBuilder batchGet() {
    return new JobExecutionsBatchGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Create a GET request builder.
   */
  public JobExecutionsGetRequestBuilder get() {
    return new JobExecutionsGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}
