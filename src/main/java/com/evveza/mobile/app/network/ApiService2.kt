/*
 * Declares the backend as a Retrofit interface whose suspend functions each send one POST and
 * return the parsed reply. Every method except BangXepHangThanhVien and fetchConfig is
 * form-encoded, so its @Field arguments go in the request body as pairs under the exact keys
 * given. Retrofit leaves out any field whose argument is null. Most replies are wrapped in
 * ManhwaResponse, but getComicDetail, getListChapter, getHomeDocTruyen and getReadComicData use
 * CreateHomeResponse. Many calls send a UserToken field, and listing calls send Page as an Int
 * written as decimal text.
 */
package com.evveza.mobile.app.network

import cardhistory.PaymentHistoryPage
import com.evveza.mobile.comment.viewmodel.CommentModel
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.bxh.BXH
import com.evveza.mobile.model.comic_category.ComicByCategory
import com.evveza.mobile.model.comic_detail.ComicDetail
import com.evveza.mobile.model.comic_list_chapter.DataChapter
import com.evveza.mobile.model.home.DataHome
import com.evveza.mobile.model.profile.ActiveAccount
import com.evveza.mobile.model.profile.UserInfo2
import com.evveza.mobile.model.readcomic.DataReadComic
import com.evveza.mobile.model.response.CreateHomeResponse
import com.evveza.mobile.model.response.ManhwaResponse
import com.evveza.mobile.model.quametra.QuameTra
import com.evveza.mobile.napxu.viewmodel.NapxuModel
import com.evveza.mobile.thongbao.viewmodel.ThongBaoModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.BuyChapterMessage
import unnamed.FollowMessage

interface ApiService2 {

    companion object {
        /**
         * Retrofit rejects a base URL without a trailing slash, so keep the slash if this string
         * is used as one.
         */
        const val SERVER_URL = "https://api.reader-backend.example/"
    }

    /**
     * Returns ActiveAccount, not the UserInfo2 that login gives back. HttpRequestManger.register
     * forwards its arguments to this method unchanged.
     */
    @FormUrlEncoded
    @POST("DangKy")
    suspend fun register(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("email") email: String?
    ): ManhwaResponse<ActiveAccount>

    /**
     * The payload is UserInfo2, the same type that kichHoat gets from the ThongTinTaiKhoan path.
     */
    @FormUrlEncoded
    @POST("DangNhap")
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): ManhwaResponse<UserInfo2>

    /**
     * Only the wrapper and a MyBaseModel come back, so a password change returns no user data.
     */
    @FormUrlEncoded
    @POST("DoiMatKhau")
    suspend fun DoiMatKhau(
        @Field("UserToken") token: String?,
        @Field("OldPassword") oldPass: String?,
        @Field("NewPassword") newPass: String?
    ): ManhwaResponse<MyBaseModel>

    /**
     * The reply type is nullable. HuyTheoDoiTruyen posts the same two fields to another path and
     * declares the same type.
     */
    @FormUrlEncoded
    @POST("TheoDoiTruyen")
    suspend fun TheoDoiTruyen(
        @Field("UserToken") userToken: String?,
        @Field("StoryID") StoryID: String?
    ): ManhwaResponse<FollowMessage>?


    @FormUrlEncoded
    @POST("HuyTheoDoiTruyen")
    suspend fun HuyTheoDoiTruyen(
        @Field("UserToken") userToken: String?,
        @Field("StoryID") StoryID: String?
    ): ManhwaResponse<FollowMessage>?

    @FormUrlEncoded
    @POST("DanhSachTheoDoi")
    suspend fun getDanhSachTheoDoi(
        @Field("UserToken") userToken: String?,
        @Field("Page") Page: Int
    ): ManhwaResponse<ComicByCategory>


    /**
     * Enable is a String, not a Boolean, so the caller picks the exact text the server receives.
     */
    @FormUrlEncoded
    @POST("AutoUnLockChapter")
    suspend fun AutoUnLockChapter(
        @Field("UserToken") userToken: String?,
        @Field("Enable") Enable: String?
    ): ManhwaResponse<MyBaseModel>


    /**
     * Returns the same ComicByCategory page as getDanhSachTheoDoi, getComicCategoryData and
     * TimKiemTruyen, so one list model serves all four.
     */
    @FormUrlEncoded
    @POST("LichSuDoc")
    suspend fun getLichSuDoc(
        @Field("UserToken") userToken: String?,
        @Field("Page") Page: Int
    ): ManhwaResponse<ComicByCategory>


    /**
     * Despite the get prefix, this posts a story and chapter pair and receives only MyBaseModel.
     */
    @FormUrlEncoded
    @POST("LuuLichSuDoc")
    suspend fun getLuuLichSuDoc(
        @Field("UserToken") userToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("ChapterID") ChapterID: String?
    ): ManhwaResponse<MyBaseModel>

    /**
     * A profile field left null is dropped from the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("DoiThongTinTaiKhoan")
    suspend fun DoiThongTinTaiKhoan(
        @Field("UserToken") userToken: String?,
        @Field("PhoneNumber") PhoneNumber: String?,
        @Field("Address") Address: String?,
        @Field("Name") Name: String?,
    ): ManhwaResponse<MyBaseModel>


    /**
     * GuiLaiMaXacNhan sends only the token, while this call also sends Code.
     */
    @FormUrlEncoded
    @POST("XacThucTaiKhoan")
    suspend fun XacThucTaiKhoan(
        @Field("UserToken") userToken: String?,
        @Field("Code") Code: String?
    ): ManhwaResponse<MyBaseModel>

    @FormUrlEncoded
    @POST("GuiLaiMaXacNhan")
    suspend fun GuiLaiMaXacNhan(
        @Field("UserToken") userToken: String?
    ): ManhwaResponse<MyBaseModel>

    @FormUrlEncoded
    @POST("ThongTinTaiKhoan")
    suspend fun kichHoat(
        @Field("UserToken") userToken: String?
    ): ManhwaResponse<UserInfo2>


    @FormUrlEncoded
    @POST("LoadThongTinTruyen")
    suspend fun getComicDetail(
        @Field("UserToken") tokenUser: String?,
        @Field("StoryID") comicId: String?
    ): CreateHomeResponse<ComicDetail>

    /**
     * Sends the same StoryID key as getComicDetail. Form fields are written in parameter order, so
     * StoryID goes first here.
     */
    @FormUrlEncoded
    @POST("GetListChapter")
    suspend fun getListChapter(
        @Field("StoryID") comicId: String?,
        @Field("UserToken") token: String?
    ): CreateHomeResponse<DataChapter>

    /**
     * The path is written as lowercase home, unlike the capitalised paths elsewhere, and Retrofit
     * sends it exactly as written.
     */
    @FormUrlEncoded
    @POST("home")
    suspend fun getHomeDocTruyen(
        @Field("UserToken") userToken: String?
    ): CreateHomeResponse<DataHome>

    /**
     * Only the token and chapter id are sent, and no price or amount is part of this request.
     */
    @FormUrlEncoded
    @POST("MuaChuong")
    suspend fun muaChuong(
        @Field("UserToken") token: String?,
        @Field("ChapterID") chapterID: String?
    ): ManhwaResponse<BuyChapterMessage>


    /**
     * Differs from BinhLuan only by the extra ParentID field and the path.
     */
    @FormUrlEncoded
    @POST("ReplyComment")
    suspend fun ReplyComment(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("ParentID") ParentID: String?,
        @Field("CommentContent") CommentContent: String?
    ): ManhwaResponse<MyBaseModel>


    /**
     * Uses the lowercase email key, as register does, while most other keys here are capitalised.
     */
    @FormUrlEncoded
    @POST("QuenMatKhau")
    suspend fun QuenMatKhau(
        @Field("email") email: String?,
    ): ManhwaResponse<MyBaseModel>

    @FormUrlEncoded
    @POST("DanhSachQuaTang")
    suspend fun getDanhSachQuaTang(
        @Field("StoryID") StoryID: String?,
    ): ManhwaResponse<QuameTra>

    @FormUrlEncoded
    @POST("Comment")
    suspend fun BinhLuan(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("CommentContent") CommentContent: String?,
    ): ManhwaResponse<MyBaseModel>

    @POST("BangXepHangThanhVien")
    suspend fun BangXepHangThanhVien(
    ): ManhwaResponse<BXH>


    @FormUrlEncoded
    @POST("LuuThongTinCraw")
    suspend fun LuuThongTinCraw(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("ChapterID") ChapterID: String?,
        @Field("Type") Type: String?
    ): ManhwaResponse<MyBaseModel>

    /**
     * DanhSachCommentMoi sends only Page, without StoryID, and returns the same CommentModel.
     */
    @FormUrlEncoded
    @POST("DanhSachComment")
    suspend fun DanhSachComment(
        @Field("StoryID") StoryID: String?,
        @Field("Page") Page: Int
    ): ManhwaResponse<CommentModel>

    @FormUrlEncoded
    @POST("DanhSachCommentMoi")
    suspend fun DanhSachCommentMoi(
        @Field("Page") Page: Int
    ): ManhwaResponse<CommentModel>


    /**
     * The card pin, serial, type and amount all go as strings. CardAmount is not converted to a
     * number here.
     */
    @FormUrlEncoded
    @POST("NapThe")
    suspend fun napThe(
        @Field("UserToken") UserToken: String?,
        @Field("CardPin") CardPin: String?,
        @Field("CardSerial") CardSerial: String?,
        @Field("CardType") CardType: String?,
        @Field("CardAmount") CardAmount: String?,
    ): ManhwaResponse<NapxuModel?>

    @FormUrlEncoded
    @POST("LichSuNapThe")
    suspend fun LichSuNapThe(
        @Field("UserToken") UserToken: String?,
        @Field("Page") Page: Int,
    ): ManhwaResponse<PaymentHistoryPage?>

    /**
     * Keyed by ChapterID rather than the StoryID that getComicDetail uses.
     */
    @FormUrlEncoded
    @POST("LoadThongTinChuong")
    suspend fun getReadComicData(
        @Field("UserToken") tokenUser: String?,
        @Field("ChapterID") chapterId: String?
    ): CreateHomeResponse<DataReadComic>

    /**
     * ReadingTime is an Int sent as decimal text, and this method does not fix its unit.
     */
    @FormUrlEncoded
    @POST("UpdateThoiGianDoc")
    suspend fun UpdateThoiGianDoc(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("ChapterID") ChapterID: String?,
        @Field("ReadingTime") ReadingTime: Int,
    ): ManhwaResponse<MyBaseModel>

    @FormUrlEncoded
    @POST("BaoLoiTruyen")
    suspend fun BaoLoiTruyen(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("ChapterID") ChapterID: String?,
        @Field("Subject") Subject: String?,
        @Field("Message") Message: String?
    ): ManhwaResponse<MyBaseModel>

    @FormUrlEncoded
    @POST("DanhSachThongBao")
    suspend fun DanhSachThongBao(
        @Field("UserToken") UserToken: String?,
        @Field("Page") Page: Int
    ): ManhwaResponse<ThongBaoModel>


    @FormUrlEncoded
    @POST("UploadAvatar")
    suspend fun DoiAvatar(
        @Field("UserToken") UserToken: String?,
        @Field("Avatar") Avatar: String?
    ): ManhwaResponse<MyBaseModel>

    /**
     * The payload is typed Any, so the converter decides its runtime shape and callers must check
     * it before use.
     */
    @FormUrlEncoded
    @POST("DiemDanh")
    suspend fun DiemDanh(
        @Field("UserToken") UserToken: String?,
    ): ManhwaResponse<Any>

    @FormUrlEncoded
    @POST("NhanThuong")
    suspend fun NhanThuong(
        @Field("UserToken") UserToken: String?,
        @Field("Code") Code: String?
    ): ManhwaResponse<MyBaseModel>

    /**
     * Page is the only non-null parameter. For example, a call with CategoryID and Status null and
     * Page 2 sends only the other non-null filters plus Page=2.
     */
    @FormUrlEncoded
    @POST("DanhSachTruyen")
    suspend fun getComicCategoryData(
        @Field("CategoryID") CategoryID: String?,
        @Field("Status") Status: String?,
        @Field("OrderBy") OrderBy: String?,
        @Field("Page") Page: Int,
        @Field("Greater") Greater: String?,
        @Field("Type") Type: String?
    ): ManhwaResponse<ComicByCategory>

    @FormUrlEncoded
    @POST("TimKiemTruyen")
    suspend fun TimKiemTruyen(
        @Field("TuKhoa") TuKhoa: String?,
        @Field("Page") Page: Int
    ): ManhwaResponse<ComicByCategory>

    /** The app's settings, a JSON object. */
    @POST("fetchConfig")
    suspend fun fetchConfig(): String

    /**
     * Amount is an Int sent alongside GiftType and StoryID, and the reply carries only
     * MyBaseModel.
     */
    @FormUrlEncoded
    @POST("QuameTra")
    suspend fun QuameTra(
        @Field("UserToken") UserToken: String?,
        @Field("StoryID") StoryID: String?,
        @Field("GiftType") GiftType: String?,
        @Field("Amount") Amount: Int
    ): ManhwaResponse<MyBaseModel>
}
