package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<CheckListDetailView>() {

    fun callOnboardChecklistQrcode( onboardId : Int , onboardSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        // Progress is shown before checkViewAttached; the null-safe call means a detached view
        // shows nothing.
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionActivityChecklistQrcode(onboardId, onboardSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response -> run{
                    // A response with a non-successful code still arrives here, not in the error
                    // callback, so it is alerted from the data manager's stored state.
                    when(mDataManager.getModelResponseCode(response)){
                        // Results go straight to the view without an attach check; the null-safe
                        // call drops them if the view is gone.
                        ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnBoardChecklistQrCodeResponse( response.body() ) }
                        else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                    }
                }} , { throwable -> run{
                    if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
                }}))

    }


    /**
     * When called again after an upload, the full loading view is skipped so the refresh does not
     * cover the list.
     */
    fun callOnboardCourseActivityCheckListDetail( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int, isFromUploaded: Boolean ){
        // The loading call runs before checkViewAttached, so it is a no-op rather than a failure
        // when the view is gone.
        if(!isFromUploaded) mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityCheckListDetailResponse( response.body() ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    fun callOnboardCourseActivityClearAll( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Write calls send the CSRF token read at call time, so each request takes the current
        // token.
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadClearAll(mDataManager.getCSRFToken(),onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityClearAllResponse( response.body() ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    fun callOnboardCourseActivityDelete(onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int, uploadId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDelete(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    // The upload id is passed back so the view can remove that entry without
                    // searching the response.
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityDeleteResponse( response.body() , uploadId ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    fun callOnboardCourseActivitySubmit( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,note : String ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadSubmit(mDataManager.getCSRFToken(),onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivitySubmitResponse( response.body() ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Only the upload metadata and file name go in this request; the file part and fields are
     * passed to CourseActivityUploadRequest, which handles the response, so a non-successful code
     * is not checked here.
     */
    fun callOnboardCourseActivityUpload( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody>){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUpload(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, fileName )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseActivityUploadRequest(this,onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,  fileName, body , fileUpload) , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Asks the server whether this upload can resume before sending bytes; on a duplicated result
     * the file is dropped from the list instead of sent again.
     */
    fun callOnboardCourseActivityUploadCheckResumable( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> , upload : BaseAttachment){
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumableCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,upload.id )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                val code = mDataManager.getModelResponseCode(response)
                // Any code other than duplicated, including errors, falls through to the resumable
                // upload; only the duplicated code skips it.
                if( code != ModelCode.BaseApiCode.CODE_FILE_RESUME_DUPLICATED ){
                    callOnboardCourseActivityUploadResumable(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,upload,fileName,body,fileUpload)
                }else{
                    // A duplicated resume means the server already holds the whole file, so the
                    // position is set to the full size before the alert reads it.
                    upload.position = upload.totalSize
                    if( isViewAttached() ) {
                        mvpView?.alertMaxResume ( upload )
                        // The row is found by uuid, not by index, because the list may have
                        // shifted while the request was in flight; the scan stops at the first
                        // match, and non-UploadFile rows are skipped.
                        start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                            val uploadFile = mvpView?.getCheckList( index )
                            when( uploadFile ){
                                is UploadFile  -> {
                                    if(uploadFile.uuid == upload.getUuid() ){
                                        mvpView?.removeUploadCheckListByPosition ( index )
                                        mvpView?.callProgressLoading()
                                        // The next file starts only after the matching row is
                                        // handled; if no row matches, or the view is detached, the
                                        // queue does not advance from here.
                                        uploadNextFileHash()
                                        break@start_loop
                                    }
                                }
                                else -> continue@start_loop
                            }
                        }
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Sends the file part and fields for an upload whose id came from an earlier step; each
     * finished file triggers the next through uploadNextFileHash.
     */
    fun callOnboardCourseActivityUploadResumable( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,upload : BaseAttachment ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,upload.id ,body,fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)) {
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> {
                        // The server assigns the attachment id on success, so it replaces the
                        // local id; a successful code with an empty body throws here and reaches
                        // no error handler in this block.
                        upload.id = response.body()!!.getId()
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached()) {
                            // Same uuid lookup as the duplicated branch; the matching row is
                            // marked successful, not removed.
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.getUuid() ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                    }
                    // An already-uploaded file is treated as success without taking a new id, so
                    // the existing id is kept.
                    ModelCode.BaseApiCode.CODE_FILE_ALREADY_UPLOAD -> {
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached()) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.getUuid() ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                        // The alert is still shown after the row is marked successful and the next
                        // file has started, so the user sees the server's message for this case.
                        if(isViewAttached()) mvpView?.alertThrowable( mDataManager )
                    }else -> {
                        if(isViewAttached()) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    fun callOnboardCourseChecklistQrcode( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistQrcode(onboardId, onboardSectionId, courseId, courseSectionId ,slotId, activityId, checklistId )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnBoardChecklistQrCodeResponse( response.body() ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }


    /**
     * Submits the note for an activity checklist without onboard or course ids.
     */
    fun callSubmit( activityId : Int , checklistId : Int ,note : String ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadSubmit(mDataManager.getCSRFToken(), activityId, checklistId ,note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callSubmitResponse( response.body() ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    fun callUpload( activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUpload(mDataManager.getCSRFToken(),activityId, checklistId, fileName )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    // On success the view gets the file part and fields so it can start the actual
                    // transfer with the returned upload.
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callUploadResponse( response.body() , body ,fileUpload ) }
                    else -> { if(isViewAttached()) mvpView?.alertThrowable( mDataManager ) { callUpload(activityId,checklistId,fileName,body,fileUpload) }
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Activity-level version of the course resume check, with the same duplicated-code handling.
     */
    fun callUploadCheckResumable( activityId : Int , checklistId : Int , fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> , upload : BaseAttachment ){
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadDetailResumableCheck(activityId, checklistId ,upload.id )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                val code = mDataManager.getModelResponseCode(response)
                if( code != ModelCode.BaseApiCode.CODE_FILE_RESUME_DUPLICATED ){
                    callUploadResumable(activityId,checklistId,upload,fileName,body,fileUpload)
                }else{
                    // Marks the upload as complete so the alert shows the full size.
                    upload.position = upload.totalSize
                    if( isViewAttached() ) {
                        mvpView?.alertMaxResume ( upload )
                        start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                            val uploadFile = mvpView?.getCheckList( index )
                            when( uploadFile ){
                                is UploadFile  -> {
                                    if(uploadFile.uuid == upload.getUuid() ){
                                        mvpView?.removeUploadCheckListByPosition ( index )
                                        mvpView?.callProgressLoading()
                                        uploadNextFileHash()
                                        break@start_loop
                                    }
                                }
                                else -> continue@start_loop
                            }
                        }
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Activity-level resumable upload; same success and already-uploaded handling as the course
     * version.
     */
    fun callUploadResumable( activityId : Int , checklistId : Int ,upload : BaseAttachment ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(),activityId, checklistId,upload.id ,body,fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL ->{
                        // The returned id replaces the local one so later calls refer to the
                        // server's record.
                        upload.id = response.body()!!.getId()
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached()) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.getUuid() ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                    }
                    ModelCode.BaseApiCode.CODE_FILE_ALREADY_UPLOAD -> {
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached()) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.getUuid() ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                        // As in the course version, the alert follows the successful-row update
                        // and the start of the next file.
                        if(isViewAttached()) mvpView?.alertThrowable( mDataManager )
                    }else -> {
                        if(isViewAttached()) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached()) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * The following pass-through calls keep the view's setup steps going through the presenter.
     */
    fun setActivityEnrollBottomLayout(){
        mvpView?.setActivityEnrollBottomLayout()
    }
    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }
    fun setToolBar(){
        mvpView?.setToolBar()
    }
    fun setViewColor(){
        // The data manager is passed so the view can read colors from it.
        mvpView?.setViewColor(mDataManager)
    }
}
