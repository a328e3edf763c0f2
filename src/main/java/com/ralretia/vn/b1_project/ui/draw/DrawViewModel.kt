/*
 * Holds the state of a frame-by-frame drawing screen: the current project, its ordered frame list,
 * the selected frame and the tool settings. getData builds the project either from the stored
 * draft (or a default one) or from a cached template, and downloads the template first when it has
 * no local path. genProjectByTemplate turns the template's files into frames and writes a blank
 * PNG for each one. addFrame and deleteFrame change the list held in frames directly and publish
 * it again, keeping frameSelect on a frame in the list.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.model.TypeCubes
import com.ralretia.draw.model.TypeDraw
import com.ralretia.draw.saveFrameToInternalStorage
import com.ralretia.draw.screenWidth
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.WindowsExplorerComparator
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.sticker.StickerModel
import com.ralretia.vn.data.models.template.TemplateModel
import com.ralretia.vn.data.repositories.DataState
import com.ralretia.vn.data.repositories.TemplateRepository
import java.io.File
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrawViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
) : BaseViewModel() {
    var project: ProjectModel? = null
    val frames: MutableLiveData<MutableList<FrameModel>> = MutableLiveData()
    val frameSelect: MutableLiveData<FrameModel> = MutableLiveData()
    val typeDraw = MutableLiveData(TypeDraw.BRUSH)
    val typeCubes = MutableLiveData(TypeCubes.CIRCLE)
    /**
     * Tool settings start from the values stored in MMKVUtils when the view model is created.
     */
    var brushSize: MutableLiveData<Float> = MutableLiveData(MMKVUtils.brushSize)
    var eraseSize: MutableLiveData<Float> = MutableLiveData(MMKVUtils.eraseSize)
    var brushColor: MutableLiveData<Int> = MutableLiveData(MMKVUtils.brushColor)
    var brushOpacity: MutableLiveData<Int> = MutableLiveData(MMKVUtils.brushOpacity)
    var isShowGrid: MutableLiveData<Boolean> = MutableLiveData(MMKVUtils.isShowGrid)
    var isUnLockSticker: MutableLiveData<Boolean> = MutableLiveData(MMKVUtils.isUnlockAllSticker)
    var setPhoto = false
    var isDetailControlTop: MutableLiveData<Boolean> = MutableLiveData(false)
    var isShowOpacity: MutableLiveData<Boolean> = MutableLiveData(false)

    var isRunning = false


    /**
     * Looks up the template by id in MMKVCache and does nothing if it is absent. An empty
     * pathTemplate means the template is not on disk yet, so a loading flag wraps the download. A
     * failed download passes null on, which gives a project of three blank frames.
     */
    fun getData(context: Context,isUsedTemplate: Boolean, id: String, isShowLoading: (Boolean) -> Unit) {
        if (isUsedTemplate) {
            val templateModel = MMKVCache.listTemplate.find { it.id == id }
            templateModel?.let { mTemplate ->
                if (mTemplate.pathTemplate != "") {
                    genProjectByTemplate(context,mTemplate)
                }else{
                    isShowLoading(true)
                    downloadTemplate(mTemplate){
                        isShowLoading(false)
                        genProjectByTemplate(context,it)
                    }
                }
            }
        } else {
            project = MMKVUtils.projectDraft ?: ProjectModel.defaultProject()
            // The LiveData values are set in a Main coroutine, so observers see them after getData
            // returns, while setProjectOrigin below runs at once.
            CoroutineScope(Dispatchers.Main).launch {
                frames.value = project?.frames
                project?.frames?.get(0)?.let {
                    frameSelect.value = it
                }
            }
            MMKVUtils.setProjectOrigin(project)

        }
    }

    val listSticker: MutableLiveData<List<StickerModel>> = MutableLiveData()
    fun getAllSticker() {
        // Runs on Dispatchers.Default, so results go out through postValue. Errors are ignored,
        // and listSticker keeps its previous value.
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.getAllStickerByCategoryId("444ce81f-2198-40db-bc89-761b673acdc7")
                .collect {
                    when (it) {
                        is DataState.Error -> {
                        }

                        is DataState.Success -> {
                            listSticker.postValue(it.data)
                        }
                    }
                }
        }
    }


    private fun downloadTemplate(
        templateModel: TemplateModel, onSuccess: (TemplateModel?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.downLoadTempZip(templateModel).collect {
                when (it) {
                    is DataState.Error -> {

                    }

                    is DataState.Success -> {
                        onSuccess.invoke(it.data)
                    }
                }
                // On error the callback is invoked with null, so getData still hides its loading
                // flag and goes on building a project.
                if (it is DataState.Error) onSuccess.invoke(null)
            }
        }
    }

    private fun genProjectByTemplate(context: Context,templateModel: TemplateModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null path, or a path whose listFiles gives null, leaves an empty array.
            val listFile: Array<File> =
                templateModel?.pathTemplate?.let { File(it).listFiles() } ?: arrayOf()
            // Order template frames by file name the way Windows Explorer does
            listFile.sortWith(object : Comparator<File> {
                private val NATURAL_SORT: Comparator<String> = WindowsExplorerComparator()

                override fun compare(o1: File, o2: File): Int {
                    return NATURAL_SORT.compare(o1.name, o2.name)
                }
            })
            val listFrame = ArrayList<FrameModel>()
            listFile.forEach {
                listFrame.add(FrameModel(pathTemplate = it.path))
            }
            // With no template files, the project starts with three empty frames, so listFrame[0]
            // below always exists.
            if (listFrame.isEmpty()) {
                listFrame.add(FrameModel())
                listFrame.add(FrameModel())
                listFrame.add(FrameModel())
            }
            // One square bitmap, screenWidth on each side, is saved as "<frame id>.png" for every
            // frame and recycled only after the last save.
            val bitmap = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888)
            listFrame.forEach {
                saveFrameToInternalStorage(bitmap, context, "${it.id}.png")
            }
            bitmap.recycle()
            project = ProjectModel(
                id = UUID.randomUUID().toString(),
                name = templateModel?.name ?: "No Name",
                1f,
                8,
                frames = listFrame
            )
            // LiveData.setValue must run on the main thread, so the IO coroutine switches before
            // publishing.
            withContext(Dispatchers.Main){
                frames.value = listFrame
                frameSelect.value = listFrame[0]
            }

            MMKVUtils.setProjectOrigin(project)
        }
    }

    private fun setTypeDraw(type: TypeDraw) {
        typeDraw.value = type
    }

    fun showViewDetailControlTop(isShow: Boolean) {
        isDetailControlTop.value = isShow
    }

    private fun isValueShowControlTop() = isDetailControlTop.value ?: false


    /**
     * Picking a different tool opens the top detail panel, and picking the current tool toggles
     * it. For example, with BRUSH active and the panel shown, BRUSH again hides it.
     */
    fun setTypePen(type: TypeDraw) {
        if (type != typeDraw.value) {
            showViewDetailControlTop(true)
        } else {
            showViewDetailControlTop(!isValueShowControlTop())
        }
        setTypeDraw(type)
    }

    fun setTypeCubes(cubes: TypeCubes) {
        typeCubes.value = cubes
        showViewDetailControlTop(false)
    }

    /**
     * The insert position defaults to the last index, or the index of frameModel when it is in the
     * list. isRight moves it one step right. With 3 frames and frameModel at index 1, isRight
     * gives 2, otherwise 1, which pushes frameModel right. An unknown frame with isRight appends
     * at index 3. An empty list gives -1, which is clamped to 0. The index is computed before the
     * asynchronous add callback, which inserts the new frame and selects it.
     */
    fun addFrame(
        context: Context,
        isCopy: Boolean = false,
        isRight: Boolean = true,
        frameModel: FrameModel
    ) {
        val copyFrameModel: FrameModel =
            if (isCopy) frameModel else FrameModel()
        val list = frames.value ?: arrayListOf()
        var index = list.size - 1
        list.find { it.id == frameModel.id }?.let {
            index = list.indexOf(it)
        }
        if (isRight) {
            index = if (list.size > 0) index + 1 else 0
        }
        if (index < 0) index = 0
        copyFrameModel.add(context, UUID.randomUUID().toString(), project?.ratio ?: 1f) {
            CoroutineScope(Dispatchers.Main).launch {
                list.add(index, it)
                frames.value = list
                frameSelect.value = it
            }
        }
    }

    /**
     * When the deleted frame was the selected one, the selection moves to the previous frame.
     * Deleting selected index 2 selects index 1. If the deleted frame was first, the next frame
     * moves to index 0 and is selected. An emptied list leaves frameSelect unchanged.
     */
    fun deleteFrame(frameModel: FrameModel) {
        val list = frames.value ?: arrayListOf()
        var index = 0
        list.find { it.id == frameModel.id }?.let {
            index = list.indexOf(it)
            list.remove(it)
        }
        if (frameModel.id == frameSelect.value?.id) {
            if (index > 0) {
                index--
                frameSelect.value = list[index]
            } else if (index < list.size) {
                // after removal the following frame has moved into this index
                frameSelect.value = list[index]
            }
        }
        // frameSelect changes at once, but the list is published later on Main.
        CoroutineScope(Dispatchers.Main).launch {
            frames.value = list
        }
    }

    fun getIndexItemSelect(): Int {
        val f = frames.value ?: arrayListOf()
        // Returns 0 when nothing is selected or the selected frame is not in the list, the same as
        // selecting the first frame.
        return f.find { it.id == frameSelect.value?.id }?.let { f.indexOf(it) } ?: 0
    }

    fun getPathBefore(): String {
        val list = frames.value ?: arrayListOf()
        val i = getIndexItemSelect()
        // Returns the previous frame's pathSave, or "" when the selected frame is at index 0.
        return if (i - 1 < 0) "" else list[i - 1].pathSave
    }
}
