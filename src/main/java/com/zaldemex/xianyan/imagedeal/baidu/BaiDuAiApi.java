package com.zaldemex.xianyan.imagedeal.baidu;

import com.zaldemex.xianyan.imagedeal.baidu.entity.request.AddReq;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Editor;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Inpainting;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Merge;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.MultiSearchReq;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Token;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BankcardRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BusinessLicenseRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.DealImageRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.GetImg;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.MultiSearchRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PassportRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PictransRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.RemoveHandwritingRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.Txt2imgRes;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaiDuAiApi {

    /* -- 获取token -- */
    @GET("oauth/2.0/token")
    Call<Token> getToken( @QueryMap Map<String, String> map);

    /* -- 人脸识别 -- */

    /**
     * v3/faceset/user/add 注册用户人脸
     * @param addReq body
     * @param token 鉴权token
     */
    @POST("rest/2.0/face/v3/faceset/user/add")
    Call<DealImageRes> add(@Body AddReq addReq, @Query("access_token") String token);

    /**
     * v1/editattr 人脸属性编辑
     * @param editorReq body
     * @param token 鉴权token
     */
    @POST("rest/2.0/face/v1/editattr")
    Call<DealImageRes> editor(@Body Editor editorReq, @Query("access_token") String token);
    /**
     * v3/multi-search 人脸搜索
     * @param searchReq body
     * @param token 鉴权token
     */
    @POST("rest/2.0/face/v3/multi-search")
    Call<MultiSearchRes> multiSearch(@Body MultiSearchReq searchReq, @Query("access_token") String token);

    /**
     * v1/merge 人脸融合
     * @param mergeReq body
     * @param token 鉴权token
     */
    @POST("rest/2.0/face/v1/merge")
    Call<DealImageRes> merge(@Body Merge mergeReq, @Query("access_token") String token);

    /* -- 图像处理 -- */

    /**
     * image_definition_enhance 图像清晰度增强
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/image_definition_enhance")
    Call<DealImageRes> imageDefinitionEnhance(@Field("image") String base64, @Query("access_token") String token);

    /**
     * color_enhance 色彩增强
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/color_enhance")
    Call<DealImageRes> colorEnhance(@Field("image") String base64, @Query("access_token") String token);

    /**
     * stretch_restore 拉伸恢复
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/stretch_restore")
    Call<DealImageRes> stretchRestore( @Field("image") String base64, @Query("access_token") String token);

    /**
     * remove_moire 去摩尔纹
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/remove_moire")
    Call<DealImageRes> removeMoire( @Field("image") String base64, @Query("access_token") String token);

    /**
     * doc_repair 文档图像复原
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/doc_repair")
    Call<DealImageRes> docRepair( @Field("image") String base64, @Query("access_token") String token);

    /**
     * image_quality_enhance 图像无损放大
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/image_quality_enhance")
    Call<DealImageRes> imageQualityEnhance(@Field("image") String base64, @Query("access_token") String token);

    /**
     * denoise 图像去噪
     * @param base64 base64 图片
     * @param option 0：默认值，代表不保留器件和贴花； 1：代表保留贴花； 2：代表保留器件和贴花。（通常用作去人像场景噪声）
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/denoise")
    Call<DealImageRes> denoise( @Field("image") String base64, @Field("option") int option, @Query("access_token") String token);

    /**
     * dehaze 图像去雾
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/dehaze")
    Call<DealImageRes> dehaze(@Field("image") String base64, @Query("access_token") String token);

    /**
     * contrast_enhance 对比度增强
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/contrast_enhance")
    Call<DealImageRes> contrastEnhance(@Field("image") String base64, @Query("access_token") String token);

    /**
     * colourize 黑白图像上色
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/colourize")
    Call<DealImageRes> colourize( @Field("image") String base64, @Query("access_token") String token);

    /**
     * 风格转换
     * @param base64 base64 图片
     * @param option 宫崎骏-hayao，新海诚-shinkai，蜡笔画-pencil，色彩丰富-optimus，日本动漫-design，二次元动漫-illustration
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/style_trans")
    Call<DealImageRes> styleTrans( @Field("image") String base64, @Field("option") String option, @Query("access_token") String token);

    /**
     * 自定义风格转换
     * @param base64 base64 图片
     * @param style_id 风格id
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/customize_stylization")
    Call<DealImageRes> customizeStylization(@Field("image") String base64, @Field("style_id") int style_id, @Query("access_token") String token);

    /**
     * 自定义风格转换
     * @param base64 base64 图片
     * @param style 风格
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/customize_stylization")
    Call<DealImageRes> customizeStylization(@Field("image") String base64, @Field("style") String style, @Query("access_token") String token);

    /**
     * 文生图 提交任务
     */
    @POST("rpc/2.0/ernievilg/v1/txt2img")
    Call<Txt2imgRes> txt2img(@Body Txt2img txt2img, @Query("access_token") String token);

    /**
     * 文生图 获取结果
     */
    @POST("rpc/2.0/ernievilg/v1/getImg")
    Call<GetImg> getImg(@Body Txt2imgRes.Data task, @Query("access_token") String token);

    /**
     * 人像动漫化
     * @param map 请求参数
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/selfie_anime")
    Call<DealImageRes> anime(@FieldMap Map<String,Object> map, @Query("access_token") String token);

    /**
     * 智能抠图
     * @param map 请求参数
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/body_seg")
    Call<DealImageRes> bodySeg(@FieldMap Map<String,Object> map, @Query("access_token") String token);

    /**
     * 图像去遮挡
     * @param rectangles 请求体
     * @param token 鉴权token
     */
    @POST("rest/2.0/image-process/v1/inpainting")
    Call<DealImageRes> inpainting(@Body Inpainting rectangles, @Query("access_token") String token);

    /* -- ocr -- */

    /**
     * 银行卡识别
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    Call<BankcardRes> bankcard(@Field("image") String base64, @Query("access_token") String token);

    /**
     * 营业执照识别
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/business_license")
    Call<BusinessLicenseRes> businessLicense(@Field("image") String base64, @Query("access_token") String token);

    /**
     * 护照识别
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/passport")
    Call<PassportRes> passport( @Field("image") String base64, @Query("access_token") String token);

    /**
     * 手写去除
     * @param base64 base64 图片
     * @param token 鉴权token
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/remove_handwriting")
    Call<RemoveHandwritingRes> removeHandwriting( @Field("image") String base64, @Query("access_token") String token);

    /* -- 翻译 -- */

    @POST("file/2.0/mt/pictrans/v1")
    @Multipart
    Call<PictransRes> pictrans(@Part MultipartBody.Part image, @QueryMap Map<String,Object> params);

}
