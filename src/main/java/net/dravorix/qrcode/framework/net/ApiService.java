/*
 * Retrofit declaration of the backend endpoints, with paths resolved against the base URL of
 * whatever Retrofit instance creates it. Every method returns an RxJava Observable of a QResponse
 * wrapper around the payload. POST methods send a JSON-serialized body, GET methods turn each map
 * entry into a query parameter, and uploadFile sends a multipart form. Chat endpoints come in a
 * company version and a personal version, next to resume, dictionary, job and tag lookups.
 */
package net.dravorix.qrcode.framework.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.FileDto;
import net.dravorix.qrcode.entity.JobSearchBean;
import net.dravorix.qrcode.entity.PageInput;
import net.dravorix.qrcode.entity.PageOutput;
import net.dravorix.qrcode.entity.PositionBean;
import net.dravorix.qrcode.entity.PositionTagItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.entity.member.RealNameAuthDto;
import net.dravorix.qrcode.entity.resume.IndxeIntentionJob;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.entity.resume.ResumeAttachment;
import net.dravorix.qrcode.entity.resume.ResumeDto;
import net.dravorix.qrcode.entity.resume.ResumeTemplate;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.StartCompanyChatDto;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Paged query: a PageInput body is posted, and one page of templates comes back inside a
     * PageOutput.
     */
    @POST("member/resume/app/getResumeTemplatePage")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<QResponse<PageOutput<ResumeTemplate>>> getResumeTemplatePage(@Body PageInput pageInput);



    /**
     * Each map value is turned into a query-string value by Retrofit's string conversion.
     */
    @GET("system/dictionary-item/index")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<QResponse<List<DictItem>>> getDictionaryItem(
            @QueryMap Map<String, Object> params
    );

    /**
     * Takes only string values, unlike the Object-valued query maps used by the other GET methods.
     */
    @GET("member/job/app/search")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<JobSearchBean>> jobSearch(@QueryMap Map<String, String> params);

    /**
     * Company-side view of one job seeker's resume; which resume it is comes only from the query
     * map.
     */
    @GET("member/company/resume/get-app-jobSeeker-resume-details")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<ResumeDto>> companyGetResumeDetail(@QueryMap Map<String, String> params);



    /**
     * The server returns a certification id as a plain string payload.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/realNameAuth/getCertifyId")
    Observable<QResponse<String>> getCertifyId(@Body RealNameAuthDto realNameAuthDto);

    /**
     * The template object is posted as the body, and a Boolean reports the outcome.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/resume/app/generatorResumeAttachment")
    Observable<QResponse<Boolean>> generatorResumeAttachment(@Body ResumeTemplate resumeTemplate);

    /**
     * Takes no parameters and sets no Content-type header, since no body or query is sent.
     */
    @GET("member/resume/app/getResumeAttachmentList")
    Observable<QResponse<List<ResumeAttachment>>> getResumeAttachmentList();


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/resume/app/add-resume")
    Observable<QResponse<Boolean>> addResume(@Body ResumeBean resumeBean);

    /**
     * Uses the same path and body type as addResume, so both calls send identical requests.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/resume/app/add-resume")
    Observable<QResponse<Boolean>> addRealNameAuth(@Body ResumeBean resumeBean);

    /**
     * Parameterless check whose Boolean payload tells whether the member already has a resume.
     */
    @GET("member/resume/app/has-resume")
    Observable<QResponse<Boolean>> hasResume();


    /**
     * The map is serialized as a JSON object, so its keys become the request's field names.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/company/im/start-chat")
    Observable<QResponse<StartCompanyChatDto>> companyStartChat(@Body Map<String, Object> stringObjectMap);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/company/im/start-message-list")
    Observable<QResponse<List<ChatMessageDto>>> companyStartMessageList(@Body Map<String, Object> stringObjectMap);

    /**
     * No JSON header here: each part carries its own content type, the file goes in one part, and
     * the map entries become named text parts.
     */
    @Multipart
    @POST("system/oss/minio/upload")
    Observable<QResponse<FileDto>> uploadFile(@Part MultipartBody.Part file,
                                              @PartMap Map<String, RequestBody> params);



    @GET("member/personal/resume/intention/job")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<List<PositionDto>>> getResumeIntentionJob();

    /**
     * Personal-side counterpart of companyStartChat, returning the same StartCompanyChatDto type.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/personal/im/start-chat")
    Observable<QResponse<StartCompanyChatDto>> memberStartChat(@Body Map<String, Object> stringObjectMap);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/personal/im/start-message-list")
    Observable<QResponse<List<ChatMessageDto>>> getPersonalChat(@Body Map<String, Object> stringObjectMap);


    @GET("member/personal/resume/index/intention/job")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<IndxeIntentionJob>> getIndxeIntentionJob(@QueryMap Map<String, Object> params);


    /**
     * GET that still returns a paged PageOutput; paging values must go in the query map.
     */
    @GET("member/company/get-job-list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<PageOutput<PositionBean>>> getCompanyOpenJob(@QueryMap Map<String, Object> params);


    /**
     * Returns the position tags as a list of PositionTagItem, using the filters given in the query
     * map.
     */
    @GET("member/resume/get-position-tag-tree")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<QResponse<List<PositionTagItem>>> getPositionTags(@QueryMap Map<String, Object> params);


}
