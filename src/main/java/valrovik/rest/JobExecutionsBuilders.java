/*
 * Factory for request builders against the jobExecutions collection: it holds a base URI template
 * and request options, and options(), get() and batchGet() each hand those two values to a fresh
 * builder. The get and batchGet builders also receive one static ResourceSpec that every instance
 * shares. Constructors either use the default collection path or a caller-supplied template, and
 * null options fall back to the defaults. The spec declares GET and BATCH_GET with complex keys of
 * JobExecutionQuery, EmptyRecord params and JobExecutionQueryResult values.
 */
package valrovik.rest;

import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;
import com.linkedin.restli.internal.common.URIParamUtils;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Data template builders for valrovik.rest.JobExecutions.
 */
@Deprecated
public class JobExecutionsBuilders {

  /**
   * Set once per instance, so every builder made by one factory targets the same path.
   */
  private final String _baseUriTemplate;
  private RestliRequestOptions _requestOptions;

  private static final String ORIGINAL_RESOURCE_PATH = "jobExecutions";

  private static final ResourceSpec _resourceSpec;
  static {
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // Built once when the class loads and shared by all instances; the three maps stay empty, so
    // no request or response metadata and no compound key parts are declared.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET, ResourceMethod.BATCH_GET),requestMetadataMap,responseMetadataMap,ComplexResourceKey.class,JobExecutionQuery.class,EmptyRecord.class,JobExecutionQueryResult.class, keyParts);
  }

  public JobExecutionsBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public JobExecutionsBuilders(RestliRequestOptions requestOptions) {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  public JobExecutionsBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public JobExecutionsBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    // The given template replaces the default path entirely, while getPrimaryResource still
    // returns the constant.
    _baseUriTemplate = primaryResourceName;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  private String getBaseUriTemplate() {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions() {
    return _requestOptions;
  }

  public String[] getPathComponents() {
    // Derived from the template on each call rather than cached.
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions) {
    // A null argument is mapped to DEFAULT_OPTIONS, and the field is only assigned through here,
    // so getRequestOptions never returns null.
    if (requestOptions == null) {
      requestOptions = RestliRequestOptions.DEFAULT_OPTIONS;
    }
    return requestOptions;
  }

  /**
   * Get the collection resource path.
   */
  public static String getPrimaryResource() {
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
  public JobExecutionsBatchGetBuilder batchGet() {
    return new JobExecutionsBatchGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Create a GET request builder.
   */
  public JobExecutionsGetBuilder get() {
    return new JobExecutionsGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}
