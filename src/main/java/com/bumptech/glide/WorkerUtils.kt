/*
 * Static helpers for work scheduling, text spans, binary decoding, flow sharing, view measurement,
 * code conversion and theme lookup, plus API error handling used by subclasses. None of the
 * helpers keeps shared state; each call works only on its arguments. measureView calls
 * resolveDimension once per axis and stops at the first axis that cannot be resolved. toWorkState
 * and fromStateValue map in opposite directions between 0..5 and 1..6. callForResponse runs a
 * suspending call, routes its result through parseErrorResponse, and turns any exception except
 * cancellation into a GeneralResponse; subclasses must supply appendPath.
 */
package com.bumptech.glide

import app.cache2.BufferSpec
import app.cache2.BufferedFlow
import app.cache2.ChannelTransform
import app.cache2.ContextLambda
import app.cache2.FlowContextHelper
import app.cache2.ModeConfig
import app.channel.ChannelConfig
import app.channel.ChannelFlow
import app.channel.ChannelFlowEmit
import app.channel.ChannelFlowTransform
import app.coroutine.BuiltinSerializers
import app.coroutine.FilterCheckedListener
import app.coroutine.InstallReferrerClient
import app.flow.FlowWrapper
import app.flow.internal.ChannelFactory
import app.flow.internal.Flow
import app.flow.internal.MergedFlow
import app.flow.internal.ModeSwitchCollector
import app.flow.internal.ModeSwitchFlow
import app.flow.internal.ModeSwitchedFlow
import app.flow.internal.Modes
import app.fuse.FusibleFlow
import app.layout.PixelDimension
import app.layout.UndefinedDimension
import app.layout.ViewSize
import app.layout.ViewSizeParams
import app.net.BomAwareReader
import app.network.ApiResult
import app.presentation.callbacks.StoriesLayoutUtils
import app.referral.ReferralNudgeEntryPoint
import app.scope.CloseableScope
import app.shape.EdgePath
import app.shared.LongPairs
import app.text.StringUtils
import app.util3.NamedThreadFactory
import app.util3.UriEntry
import app.toast.ToastUtils
import app.crash.CrashReporter
import app.log.Analytics
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrotix.smartstaffcommon.R
import com.welrotix.smartstaffcommon.models.Error
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

abstract class WorkerUtils {
    companion object {
        @JvmStatic
        fun createExecutor(taskExecutor: Boolean): ExecutorService {
            val threadFactory = NamedThreadFactory(taskExecutor)
            // The pool size is clamped to 2..4 threads: with 8 cores min(7, 4) gives 4, and with 2
            // cores min(1, 4) gives 1, which maxOf below raises to 2.
            val min = minOf(Runtime.getRuntime().availableProcessors() - 1, 4)
            val maxPoolSize = maxOf(2, min)
            // A fixed pool keeps its thread count constant and queues extra tasks instead of
            // creating more threads.
            val service = Executors.newFixedThreadPool(maxPoolSize, threadFactory)
            return service
        }

        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of the same class that overlaps start..end, so the loop
            // below filters for exact matches.
            val existingSpans = builder.getSpans(start, end, span.javaClass)
            for (existing in existingSpans) {
                // Only a span with exactly the same bounds and SPAN_EXCLUSIVE_EXCLUSIVE flags is
                // removed. Calling this twice on 0..5 therefore leaves a single span, while spans
                // covering 0..10 or using other flags stay in place.
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun createUnsetRange(): ReferralNudgeEntryPoint {
            // All three longs are -9223372036854775807, one above Long.MIN_VALUE, and both floats
            // are -Float.MAX_VALUE.
            return ReferralNudgeEntryPoint(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                -3.4028235E38f,
            )
        }

        /**
         * Deserializes a serialized set of [UriEntry] instances from a provided [ByteArray].
         */
        @JvmStatic
        fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<UriEntry> {
            // The input is expected to hold an int count followed by that many pairs of a UTF
            // string and a boolean, matching the reads below.
            val result = LinkedHashSet<UriEntry>()
            // Empty input returns an empty set without opening any stream.
            if (bytes.isEmpty()) return result
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                try {
                    ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                        val size = objectInputStream.readInt()
                        // If the count is 2, the loop reads string, boolean, string, boolean. A
                        // count of zero or less reads nothing.
                        repeat(size) {
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val zips = objectInputStream.readBoolean()
                            result.add(UriEntry(uri, zips))
                        }
                    }
                } catch (e: IOException) {
                    // An IOException, including a truncated stream, is only printed. Entries read
                    // before the failure stay in the returned set.
                    e.printStackTrace()
                }
            }
            return result
        }

        // Запускает сбор потока в области scope и возвращает общий поток с буфером на одно значение
        @JvmStatic
        fun Flow<*>.asFlowChannel(scope: CloseableScope): ModeSwitchFlow {
            // The receiver is given the scope's context first, so every later stage runs with that
            // scope.
            val fused = FlowContextHelper.applyContext(this, ContextLambda(null, scope, 0))
            val unbuffered = BufferedFlow(fused, BufferSpec(0, null), null)
            val flowEmit = FlowWrapper(unbuffered)
            val flowTransform = StoriesLayoutUtils(flowEmit, 1)
            val config = ChannelTransform(2, null)
            val merged = MergedFlow(config, flowTransform)
            val modeConfig = ModeConfig(0, null, null)
            val flow = ModeSwitchedFlow(merged, modeConfig)
            val mode = Modes.lazily
            val defaultBuffer = ChannelConfig.defaultBuffer
            // One slot is taken from the default buffer size. A default of 64 gives 63, and any
            // default of 1 or less gives 0.
            val capacity = maxOf(1, defaultBuffer) - 1
            val onBufferOverflow = BufferOverflow.SUSPEND
            val candidate: Any = flow
            // If the built flow is a FusibleFlow with a non-null upstream, its own context,
            // capacity and overflow setting are reused. Otherwise the fallback after the elvis
            // wraps the whole flow with the computed capacity, an empty context and SUSPEND
            // overflow.
            val info = when (candidate) {
                is FusibleFlow -> {
                    val upstream = candidate.upstream()
                    if (upstream != null) {
                        val context = candidate.context
                        val baseCapacity = candidate.capacity
                        val overflow = candidate.onBufferOverflow
                        // A capacity other than -3, -2 or 0 is kept as it is. Otherwise the
                        // computed capacity is used only when overflow is SUSPEND and the base
                        // capacity is not 0, and in every other case it becomes 0.
                        val capacity2 = if (baseCapacity != -3 && baseCapacity != -2 && baseCapacity != 0) {
                            baseCapacity
                        } else if (overflow == BufferOverflow.SUSPEND && baseCapacity != 0) capacity else 0
                        InstallReferrerClient(capacity2, context, overflow, upstream)
                    } else null
                }
                else -> null
            } ?: InstallReferrerClient(capacity, EmptyCoroutineContext, onBufferOverflow, flow)
            val channel = ChannelFactory.createChannel(1, info.capacity, info.bufferOverflow)
            val typ = if (mode == Modes.eagerly) 1 else 4
            val collector = ModeSwitchCollector(mode, info.flow, channel, ChannelFactory.dispatcher, null)
            // The scope's context is combined with the context taken from the fusion step, and the
            // producer started below runs in that combined context.
            val combinedContext = BuiltinSerializers.combineContext(scope, info.context)
            val cf: ChannelFlow = if (typ == 2) {
                ChannelFlowTransform(combinedContext, collector)
            } else {
                ChannelFlowEmit(combinedContext, true)
            }
            // The producer coroutine is started before the wrapper is returned, so the channel can
            // begin filling as soon as this function returns.
            cf.startProducerCoroutine(typ, cf, collector)
            return ModeSwitchFlow(channel)
        }

        @JvmStatic
        fun <VM : ViewModel> Fragment.newFragmentScope(
            viewModelClass: KClass<VM>,
            storeProducer: Function0<ViewModelStore>,
            extrasProducer: Function0<CreationExtras>,
            factoryProducer: Function0<ViewModelProvider.Factory>
        ): Lazy<VM> {
            // ViewModelLazy calls the producers only when value is first read, then caches the
            // ViewModel. Building this object does not touch the store or the factory. The
            // Fragment receiver is not used in the body.
            return ViewModelLazy(
                viewModelClass = viewModelClass,
                storeProducer = storeProducer,
                factoryProducer = factoryProducer,
                extrasProducer = extrasProducer
            )
        }

        // Удаляет файлы по пути
        @JvmStatic
        fun deleteFiles(file: File): Boolean {
            // A directory is walked recursively, and only the non-directory entries beneath it are
            // deleted.
            return if (file.isDirectory) {
                // listFiles returns null when the directory cannot be listed, and that is reported
                // as failure.
                val dir: Array<File> = file.listFiles() ?: return false
                var success = true
                for (f in dir) {
                    // deleteFiles is evaluated before the && operator, so the loop keeps deleting
                    // later entries even after one has failed. The result is true only if every
                    // deletion succeeded.
                    success = deleteFiles(f) && success
                }
                success
            } else {
                file.delete()
            }
        }

        /**
         * Эта функция используется для определения фактических размеров вида (виджета) на экране.
         * Она учитывает размеры самого вида и его внутренние отступы, если это необходимо.
         */
        @JvmStatic
        fun resolveDimension(size: Int, viewSize: Int, padding: Int): StringUtils? {
            // Если размер равен WRAP_CONTENT (-2), возвращаем UndefinedDimension
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return UndefinedDimension
            // Вычисляем доступное пространство, вычитая отступы из размера
            val adjustedSize = size - padding

            // Example: a size of 300 with padding 20 gives 280 pixels. A size of -1 (MATCH_PARENT,
            // or no layout params) falls back to the view's own size, so a view size of 500 gives
            // 480. If both results are 0 or less, the method returns null.
            return when {
                // Если доступное пространство больше 0, возвращаем PixelDimension
                adjustedSize > 0 -> PixelDimension(adjustedSize)
                else -> {
                    // Если размер меньше или равен 0, вычисляем альтернативный размер
                    val adjustedViewSize = viewSize - padding
                    // Если доступное пространство больше 0, возвращаем PixelDimension
                    if (adjustedViewSize > 0) PixelDimension(adjustedViewSize)
                    // Возвращаем null, если размер не может быть определен
                    else null
                }
            }
        }

        /**
         * Эта функция используется для измерения фактических размеров вида (виджета) на экране.
         * Она учитывает размеры самого вида и его внутренние отступы, используя функцию `resolveDimension`.
         */
        @JvmStatic
        fun measureView(params: ViewSizeParams): ViewSize? {
            // The width is resolved first and the height only if the width succeeds. The names h
            // and v hold the resolved width and height respectively.
            return with(params.view) {
                // Получаем ширину вида из LayoutParams или по умолчанию -1, если ширина не задана
                val w = layoutParams?.width ?: -1
                // Получаем текущую ширину вида
                val width = this.width
                // Вычисляем внутренние отступы, если это необходимо
                val padding = if (params.addPadding) paddingLeft + paddingRight else 0
                // Разрешаем размер ширины, используя функцию resolveDimension
                val h = resolveDimension(w, width, padding)
                // Если ширина не может быть определена, возвращаем null
                    ?: return null
                // Получаем высоту вида из LayoutParams или по умолчанию -1, если высота не задана
                val rawHeight = layoutParams?.height ?: -1
                // Получаем текущую высоту вида
                val height = this.height
                // Вычисляем внутренние отступы, если это необходимо
                val vPadding = if (params.addPadding) paddingTop + paddingBottom else 0
                // Разрешаем размер высоты, используя функцию resolveDimension
                val v = resolveDimension(rawHeight, height, vPadding)
                // Если высота не может быть определена, возвращаем null
                    ?: return null
                // Возвращаем объект ViewSize с вычисленными размерами
                ViewSize(h, v)
            }
        }

        @JvmStatic
        fun parseErrorResponse(result: ApiResult): GeneralResponse<Any> {
            // A body that was already parsed is returned unchanged. Only a failed response needs
            // its error body decoded.
            val parsed = result.parsed as GeneralResponse<Any>?
            if (parsed != null) return parsed
            val gson = Gson()
            // The error body is assumed to be present; if it is null, the !! operator throws
            // NullPointerException.
            val errBody = result.errorBody!!
            // Читатель тела ошибки создаётся один раз и сохраняется в теле ответа
            var charReader = errBody.reader
            if (charReader == null) {
                val source = errBody.source()
                val contentType = errBody.contentType()
                // The charset comes from the Content-Type header when it names one, and otherwise
                // defaults to UTF-8.
                val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                charReader = BomAwareReader(source, charset)
                errBody.reader = charReader
            }
            val parsedResponse = gson.fromJson<GeneralResponse<Any>>(
                charReader,
                object : TypeToken<GeneralResponse<Any>>() {}.type
            )
            // Only the HTTP code and the parsed errors are kept; any other field of the parsed
            // body is dropped.
            return GeneralResponse(result.response.code, parsedResponse.errors)
        }

        @JvmStatic
        fun toBackoffPolicy(bindingValue: Int) = when (bindingValue) {
            // Input 0 maps to 1 and input 1 maps to 2. Any other value throws
            // IllegalArgumentException.
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $bindingValue to BackoffPolicy")
        }

        @JvmStatic
        fun toNetworkType(bindingValue: Int) = when (bindingValue) {
            // Each input from 0 to 4 maps to the input plus one.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            // Input 5 maps to 6 only on Android R (API 30) or newer. On older versions it throws
            // like any unknown value.
            5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    6
                } else throw IllegalArgumentException("Could not convert $bindingValue to NetworkType")
            }

            else -> throw IllegalArgumentException("Could not convert $bindingValue to NetworkType")
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(bindingValue: Int) = when (bindingValue) {
            // Input 0 maps to 1 and input 1 maps to 2. Any other value throws
            // IllegalArgumentException.
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $bindingValue to OutOfQuotaPolicy")
        }

        @JvmStatic
        fun toWorkState(bindingValue: Int) = when (bindingValue) {
            // Each input from 0 to 5 maps to the input plus one, and fromStateValue reverses this
            // mapping.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $bindingValue to State")
        }

        @JvmStatic
        fun readLongPairs(buffer: FilterCheckedListener): LongPairs {
            // Пропускаем 1 байт
            buffer.skip(1)

            // Читаем размер последующих данных
            val chunkSize = buffer.readInt()

            // Вычисляем позицию конца блока данных
            val endPosition = buffer.position.toLong() + chunkSize

            // Вычисляем размер массивов: по 18 байт на запись
            val maxSize = (chunkSize / 18)

            // Инициализируем массивы для хранения ключей и значений
            var keys = LongArray(maxSize)
            var values = LongArray(maxSize)

            var index = 0

            // Читаем все пары ключ-значение
            chunk@ for (i in 0 until maxSize) {
                // Читаем 8-байтовый ключ
                val key = buffer.readLong()
                // Проверяем специальное значение окончания
                if (key == -1L)  {
                    // Обрезаем массивы до фактического размера
                    keys = keys.copyOf(index)
                    values = values.copyOf(index)
                    break@chunk
                }
                // Читаем 8-байтовое значение
                val value = buffer.readLong()
                // Пропускаем 2 байта
                buffer.skip(2)

                // Сохраняем пару в массивы
                keys[index] = key
                values[index] = value
                index++

            }

            // Пропускаем оставшиеся байты до конца блока
            buffer.skip((endPosition - buffer.position).toInt())

            return LongPairs(keys, values, 15)
        }

        @JvmStatic
        fun fromStateValue(value: Int) = when (value) {
            // Each input from 1 to 6 maps to the input minus one. Any other value throws
            // NoWhenBranchMatchedException instead of IllegalArgumentException.
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun resolveThemeResourceId(attr: Int, context: Context): Int {
            // The attribute is resolved against the theme using the Animation_Activity style as a
            // fallback source of defaults.
            val obtainStyledAttributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resourceId =
                obtainStyledAttributes.getResourceId(0, -1)
            // The TypedArray must be recycled after use, so the id is read out before recycling.
            obtainStyledAttributes.recycle()
            return resourceId
        }
    }

    /**
     * callForResponse - обрабатывает ответ от API и возвращает объект GeneralResponse.
     * При исключении формирует новый объект ответа с описанием ошибки.
     */
    suspend fun callForResponse(
        call: suspend () -> ApiResult
    ): Serializable {
        // A successful call returns the already-parsed body, while a failed one is decoded from
        // the error body by parseErrorResponse.
        try {
            return parseErrorResponse(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Analytics.recordError()
            val response = GeneralResponse<Any>()
            val error = Error("")

            when {
                // 1) Нет интернета / DNS / сеть недоступна
                e is UnknownHostException || e.cause?.cause is UnknownHostException -> {
                    response.status = 701
                    error.code = "API_CODE_ERROR"
                    error.message = ToastUtils.appContext().resources.getString(R.string.ERROR_LOST_CONNECTION)
                }

                // A refused connection gets the same status 701, code and message as an unknown
                // host.
                e is ConnectException || e.cause?.cause is ConnectException -> {
                    response.status = 701
                    error.code = "API_CODE_ERROR"
                    error.message = ToastUtils.appContext().resources.getString(R.string.ERROR_LOST_CONNECTION)
                }

                // 2) Таймаут (ВАЖНО: делаем это ДО "UNKNOWN_ERROR")
                e is SocketTimeoutException || e.cause?.cause is SocketTimeoutException -> {
                    response.status = 700 // свой код для "SOCKET_TIMEOUT"
                    error.code = "SOCKET_TIMEOUT"
                    error.message = ToastUtils.appContext().resources.getString(R.string.ERROR_CONNECT_TO_SERVER)
                }

                // 3) Любые прочие ошибки
                else -> {
                    try {
                        error.code = "UNKNOWN_ERROR"
                        // An empty or missing localized message is replaced by a string resource.
                        // The message is then logged to the crash reporter.
                        error.message = e.localizedMessage
                            ?.takeIf { it.isNotEmpty() }
                            ?: ToastUtils.appContext().resources
                                .getString(2132017820)
                        error.message?.let { CrashReporter.getInstance().log(it) }
                    } catch (e: Exception) {
                        Analytics.recordError()
                    }
                }
            }

            // In every branch, exactly one error is added to a response that has no data.
            response.addError(error)
            return response
        }
    }

    /**
     * Subclasses add a segment to the path using the two float coordinates.
     */
    abstract fun appendPath(first: Float, second: Float, path: EdgePath)
}
