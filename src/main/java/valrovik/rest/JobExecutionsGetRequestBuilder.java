/*
 * Client-side builder for single GET calls on the jobExecutions collection, keyed by a complex key
 * of a JobExecutionQuery with EmptyRecord params and returning one JobExecutionQueryResult.
 */
package valrovik.rest;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.GetRequestBuilderBase;
import com.linkedin.restli.common.ComplexResourceKey;
import com.linkedin.restli.common.EmptyRecord;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Define GET method. Base URI: /jobExecutions
 */
public class JobExecutionsGetRequestBuilder extends GetRequestBuilderBase<ComplexResourceKey<JobExecutionQuery, EmptyRecord>, JobExecutionQueryResult, JobExecutionsGetRequestBuilder> {

  public JobExecutionsGetRequestBuilder(String baseUriTemplate, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    // Receives the template, shared spec and options from JobExecutionsRequestBuilders.get().
    super(baseUriTemplate, JobExecutionQueryResult.class, resourceSpec, requestOptions);
  }

}
