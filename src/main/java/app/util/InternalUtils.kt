/*
 * Collects stand-alone helpers in the companion of an abstract class whose only abstract member
 * builds a MetadataService from a Looper and a set of collaborators. The helpers fall into four
 * groups: Play services Task helpers, coroutine plumbing, string and argument checks, and Android
 * resource helpers. The Task helpers make finished tasks, combine tasks and block on them, and
 * every blocking path ends in getResultOrThrow. The coroutine plumbing runs a two-argument block
 * into a ResultSink, restores thread context and merges contexts through fold. The resource
 * helpers parse motion easing theme strings into interpolators, find a system emoji font provider,
 * read font metadata tables and adjust typeface weight. No state is shared; the helpers only call
 * each other: awaitCoroutine relies on checkFunctionType, mergeContexts on hasCopyableElements,
 * and resolveMotionEasing on isWrappedIn and parseEasingPoint.
 */
package app.util

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.core.graphics.PathParser
import androidx.core.math.MathUtils
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.flatbuffer.MetadataList
import app.platform.TypedDelegate
import checks.RuntimeChecks
import clients.MetadataService
import clients.ServiceDependency
import com.google.android.gms.internal.ads.tr
import com.google.android.gms.common.internal.Preconditions.checkNotMainThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import folding.ContextFoldStep
import jobs.CompletedExceptionally
import jobs.ContextFilters
import jobs.Results
import jobs.RootNode
import jobs.ThreadContextElement
import jobs.ThreadContextKey
import logging.AppLog
import metadata.BufferReader
import results.Failure
import segments.ResultSink
import segments.SegmentOrClosed
import segments.SegmentSymbols
import services.ServiceCallback
import services.ServiceFactory
import services.ServiceListener
import tasks.TaskExecutor
import units.AdConsentHelper
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import com.google.android.material.resources.MaterialAttributes

abstract class InternalUtils {
    /**
     * Subclasses decide how the returned service is wired to the given looper and to the
     * dependency, factory, listener and callback objects.
     */
    abstract fun buildClient(
        applicationContext: Context,
        looper: Looper,
        dependency: ServiceDependency,
        factory: ServiceFactory,
        listener: ServiceListener,
        callback: ServiceCallback
    ): MetadataService
    companion object {
        /**
         * Runs [block] with [receiver] and [coroutine], then completes [coroutine] with the
         * outcome and returns its state.
         */
        @Throws(Throwable::class)
        @Suppress("UNCHECKED_CAST")
        fun awaitCoroutine(
            coroutine: ResultSink,
            receiver: ResultSink,
            block: Function2<*, *, *>
        ): Any? {
            // A Throwable from the arity check or from the block becomes a
            // CompletedExceptionally(cause, false) value, so a failure passes through
            // coroutine.resolve like any other outcome instead of escaping here.
            val res = runCatching {
                // Throws ClassCastException when block is not a two-argument function; the
                // runCatching around it turns that into a failed outcome.
                checkFunctionType(2, block)
                (block as Function2<Any?, Any?, Any?>)(receiver, coroutine)
            }
                .getOrElse { CompletedExceptionally(it, false) }
            // The block suspended, so the coroutine is completed later through its continuation
            // and nothing is resolved now.
            if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.resolve(res)
            // When resolve reports Results.UNDEFINED, the caller is told the call suspended, the
            // same as at the check above.
            if (state === Results.UNDEFINED) return COROUTINE_SUSPENDED
            // A failed final state rethrows its cause rather than returning it, so only successful
            // states reach Results.wrap.
            if (state is CompletedExceptionally) throw state.cause
            return Results.wrap(state)
        }

        @JvmStatic
        fun throwIfFailure(result: Any?){
            // Only a Failure value throws its stored exception; any other value, null included,
            // returns normally.
            if(result is Failure) throw (result as Failure).exception
        }

        /**
         * Packs [normalValue] in [unit] into a raw duration value: nanoseconds where they fit,
         * otherwise clamped milliseconds with the lowest bit set.
         */
        fun durationOf(normalValue: Int, unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) {
                // normalized range
                AdConsentHelper.convertDurationUnit(normalValue.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                // For units above seconds the count is kept in the nanosecond form only when it
                // lies within the bound converted into that unit; larger counts fall to the
                // millisecond form below.
                val ord = normalValue.toLong()
                val maxInUnit = AdConsentHelper.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
                val range = LongRange(-maxInUnit, maxInUnit)
                // range.last equals maxInUnit, so the test is inclusive at both ends.
                val longInRange = -maxInUnit <= ord && ord <= range.last
                if (longInRange) {
                    AdConsentHelper.convertDurationUnit(ord, unit, DurationUnit.NANOSECONDS) shl 1
                } else {
                    // TimeUnit.convert saturates instead of overflowing, so an enormous count of
                    // days yields Long.MAX_VALUE milliseconds, which the following lines then
                    // clamp down.
                    var millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(ord, unit.toTimeUnit())
                    // Clamps millis into ±4611686018427387903; the shift and +1 then set the
                    // lowest bit, which marks the millisecond form, while the nanosecond form
                    // always has the lowest bit 0.
                    if (millis >= -4611686018427387903L) {
                        if (millis > 4611686018427387903L) {
                            millis = 4611686018427387903L
                        }
                    } else {
                        millis = -4611686018427387903L
                    }
                    (millis shl 1) + 1L
                }
            }

        /**
         * Copies the first entry of [map] into an immutable single-entry map.
         */
        fun firstEntryMap(map: LinkedHashMap<*, *>): Map<*, *> {
            // The iterator follows LinkedHashMap insertion order, so this is the earliest inserted
            // entry; on an empty map next() throws NoSuchElementException.
            val entry = map.entries.iterator().next()
            // The result is unmodifiable and keeps the key and value references, so later changes
            // to map's entries do not show in it.
            return Collections.singletonMap(entry.key, entry.value)
        }

        fun updateThreadContext(
            continuation: Continuation<*>,
            context: CoroutineContext,
            oldState: Any?
        ): ThreadContextElement<*>? {
            // A continuation that is not a stack frame cannot be walked to its callers, so nothing
            // is restored.
            if (continuation !is CoroutineStackFrame) return null
            if (context[ThreadContextKey.KEY] == null) return null // fast path: the key is absent

            // slow-path otherwise
            var frame: CoroutineStackFrame? = continuation
            var threadContextElement: ThreadContextElement<*>? = null
            while(frame !is RootNode) {
                frame = frame?.callerFrame ?: break
                if(frame is ThreadContextElement<*>){
                    threadContextElement = frame
                    break
                }
            }
            // Only the element found restores oldState into context; when none is found, null is
            // returned and nothing changes.
            threadContextElement?.restore(context, oldState)
            return threadContextElement

        }

        fun whenAllTasks(list: List<Task<*>>?): Task<*> {
            // A null or empty list gives a task already completed with a null result, without
            // calling Tasks.whenAll.
            if (list == null || list.isEmpty()) {
                return completedTask(null)
            }
            // Every element is checked before combining, so one null rejects the whole call and no
            // combined task is built.
            for (task in list) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }

            // The result waits for list.size outcomes. Success, failure and cancel all count, so
            // each task counts however it ends.
            return Tasks.whenAll(list)
        }

        fun whenAllVarargs(vararg tasks: Task<*>): Task<*> {
            // No tasks gives a task already completed with an empty list, the same shape that
            // whenAllSuccess produces.
            if (tasks.isEmpty()) {
                return completedTask(Collections.emptyList<Any?>())
            }
            val collection: List<Task<*>> = Arrays.asList(*tasks)
            return if (collection.isNotEmpty()) {
                // whenAllSuccess yields the results in the order of tasks and fails when any of
                // them fails.
                Tasks.whenAllSuccess<Any?>(collection)
            } else completedTask(Collections.emptyList<Any?>())
        }


        fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
            try {
                // The previous policy is saved so that the finally block can put it back.
                val oldStrictModePolicy = StrictMode.getThreadPolicy()
                return try {
                    // The builder copies the old policy and adds only disk reads and writes, and
                    // only for the current thread during callable.call().
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(oldStrictModePolicy).permitDiskReads()
                            .permitDiskWrites().build()
                    )
                    callable.call()
                } finally {
                    // Runs even when call() throws, so the lax policy never outlives this method.
                    StrictMode.setThreadPolicy(oldStrictModePolicy)
                }
            } catch (e: Throwable) {
                // Any Throwable, whether from the policy calls or from the callable, is logged and
                // reported, and null is returned, so a null result covers both a callable
                // returning null and a failure.
                AppLog.e("Unexpected exception.", e)
                tr.a(context).b(
                    "StrictModeUtil.runWithLaxStrictMode",
                    e
                )
                return null
            }
        }

        @JvmStatic
        fun submitTask(
            callable: Callable<*>,
            executor: Executor?
        ): Task<*> {
            // Tasks.call runs the callable on executor, and the returned task finishes with its
            // result or its exception.
            if (executor == null) {
                throw NullPointerException("Executor must not be null")
            }
            return Tasks.call(executor, callable)
        }

        /**
         * Awaits for the Task to complete.
         *
         * @param task Task to wait on.
         */

        fun awaitTask(task: Task<*>): Any? {
            // Throws IllegalStateException when called on the main thread, since the wait below
            // blocks the calling thread.
            checkNotMainThread("Must not be called on the main application thread")
            // A finished task is read at once, with no listeners registered.
            if (task.isComplete()) {
                return getResultOrThrow(task)
            }
            // The same helper is registered for success, failure and cancellation; the thread then
            // waits on the CountDownLatch in helper.target with no timeout.
            val helper = TypedDelegate()
            task.addOnSuccessListener(TaskExecutor.SAME_THREAD, helper)
            task.addOnFailureListener(TaskExecutor.SAME_THREAD, helper)
            task.addOnCanceledListener(TaskExecutor.SAME_THREAD, helper)
            (helper.target as CountDownLatch).await()
            // After the wait, the outcome is turned into a value or an exception by
            // getResultOrThrow.
            return getResultOrThrow(task)
        }

        /**
         * Awaits the Task for at most 30000 of the given time unit.
         *
         * @param task Task to wait on.
         * @param timeUnit Specifies the unit of the fixed wait time.
         */

        fun awaitTaskTimeout(task: Task<*>?, timeUnit: TimeUnit?): Any? {
            checkNotMainThread("Must not be called on the main application thread")
            // Both arguments are checked before any listener is added, so a null argument leaves
            // the task untouched.
            if (task == null) {
                throw NullPointerException("Task must not be null")
            } else if (timeUnit == null) {
                throw NullPointerException("TimeUnit must not be null")
            }
            if (task.isComplete()) {
                return getResultOrThrow(task)
            }
            val helper = TypedDelegate()
            task.addOnSuccessListener(TaskExecutor.SAME_THREAD, helper)
            task.addOnFailureListener(TaskExecutor.SAME_THREAD, helper)
            task.addOnCanceledListener(TaskExecutor.SAME_THREAD, helper)
            // Waits at most 30000 of timeUnit, for example 30 seconds with MILLISECONDS; on
            // timeout a TimeoutException is thrown, and the task itself is not canceled.
            if (!(helper.target as CountDownLatch).await(
                    30000,
                    timeUnit
                )
            ) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getResultOrThrow(task)
        }

        fun getResultOrThrow(task: Task<*>): Any? {
            // Success is tested first, then cancellation (CancellationException); any other state
            // throws ExecutionException with task.exception as its cause.
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.exception)
        }

        fun checkFunctionType(arity: Int, functionObj: Any?) {
            // A null functionObj passes; only a non-null value of the wrong arity throws.
            if (functionObj != null && !isFunctionOfArity(arity, functionObj)) {
                // The message has the form of a JVM cast failure, for example "MyLambda cannot be
                // cast to kotlin.jvm.functions.Function2".
                val expectedType = "kotlin.jvm.functions.Function$arity"
                val actualType = functionObj.javaClass.name
                val exception = ClassCastException("$actualType cannot be cast to $expectedType")
                RuntimeChecks.sanitizeStackTrace(InternalUtils::class.java.name, exception)
                throw exception
            }
        }

        fun checkNotNullElements(n: Int, args: Array<Any?>) {
            // Only the first n slots are checked; with args = [a, null] and n = 2 the message is
            // "at index 1", and an n larger than args.size throws ArrayIndexOutOfBoundsException.
            for (index in 0 until n)
                if (args[index] == null)
                    throw NullPointerException("at index $index")
        }


        fun createEmojiFontProvider(context: Context): FontRequestEmojiCompatConfig? {
            // The helper is chosen by SDK level; only its getSigningSignatures call is used below.
            val signatureReader: DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= 28) {
                DefaultEmojiCompatConfigHelper_API28()
            } else {
                DefaultEmojiCompatConfigHelper()
            }
            val packageManager = context.packageManager
            Preconditions.checkNotNull(
                packageManager,
                "Package manager required to locate emoji font provider"
            )
            // Only a provider from a system package is accepted
            var fontProviderInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            )) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val currentApplicationInfo = providerInfo.applicationInfo
                // The first system-flagged provider in the order returned by
                // queryIntentContentProviders wins; providers without applicationInfo are skipped.
                if (currentApplicationInfo != null && (currentApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
                    fontProviderInfo = providerInfo
                    break
                }
            }

            val fontRequest: FontRequest? = if (fontProviderInfo != null) {
                try {
                    val authority = fontProviderInfo.authority
                    val fontProviderPackage = fontProviderInfo.packageName
                    // Each signature becomes a byte array, and the list is wrapped once more so
                    // that FontRequest receives a single certificate set.
                    val sigChunk = signatureReader.getSigningSignatures(
                        packageManager,
                        fontProviderPackage
                    )
                    val sigList: MutableList<ByteArray> = ArrayList()

                    for (chunk in sigChunk) {
                        sigList.add(chunk.toByteArray())
                    }
                    FontRequest(
                        authority, fontProviderPackage, "emojicompat-emoji-font",
                        listOf(sigList)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Null means either that no system provider was found or that its package lookup
            // failed.
            return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
        }

        /**
         * Return Failure object with the provided exception
         */
        fun wrapFailure(exception: Throwable): Failure {
            return Failure(exception)
        }

        fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, removed: Boolean): CoroutineContext {
            // fast path: neither context holds copyable elements
            val hasElementA = hasCopyableElements(originalContext)
            val hasElementB = hasCopyableElements(appendContext)
            // With nothing to copy, a plain plus is enough: elements of appendContext replace
            // those of originalContext that share a key.
            if (!hasElementA && !hasElementB) return originalContext + appendContext
            // Holds what is left of appendContext while originalContext is folded
            val leftoverContext = ObjectRef<Any?>()
            leftoverContext.element = appendContext
            val folded = originalContext.fold(
                EmptyCoroutineContext,
                ContextFoldStep(1, leftoverContext, removed)
            ) as CoroutineContext
            // The remainder is folded with COPY_FOR_CHILD only when appendContext had copyable
            // elements to begin with.
            if (hasElementB) {
                leftoverContext.element = (leftoverContext.element as CoroutineContext).fold(
                    EmptyCoroutineContext,
                    ContextFilters.COPY_FOR_CHILD
                )
            }
            // The remainder is added last, so on a key clash its elements win over the folded
            // original.
            return folded + (leftoverContext.element as CoroutineContext)
        }

        fun failedTask(e: Exception): Task<*> {
            // The source is fresh, so setting its exception once leaves the task already failed,
            // and listeners added later run right away.
            val task = TaskCompletionSource<Any?>()
            task.setException(e)
            return task.task
        }

        /**
         * Returns a task that has already completed successfully with the provided value.
         */
        @JvmStatic
        fun completedTask(o: Any?): Task<*> {
            // The task is finished before it is returned, so isComplete is true at once, and
            // awaitTask reads it without waiting.
            val task = TaskCompletionSource<Any?>()
            task.setResult(o)
            return task.task
        }

        fun getEmojiConsistencySet(): Set<*> {
            return try {
                // Reflection is used so that platforms without this class still work; any failure,
                // such as a missing class or method or an invoke error, ends in the catch and
                // yields an empty set.
                val emojiConsistencyClassType = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySetMethod =
                    emojiConsistencyClassType.getMethod("getEmojiConsistencySet")
                // A null return from the platform method also gives an empty set.
                val temp = getEmojiConsistencySetMethod.invoke(null)?: return java.util.Collections.emptySet<Any>() as Set<*>
                var tempSet = temp as Set<*>
                // A single element that is not an IntArray discards the whole set; elements are
                // not filtered one by one.
                for (obj in tempSet) {
                    if (obj !is IntArray) {
                        tempSet = java.util.Collections.emptySet<Any>() as Set<*>
                        break
                    }
                }
                tempSet
            } catch (e: Throwable) {
                java.util.Collections.emptySet<Any>() as Set<*>
            }
        }

        /**
         * Returns the boxed Java class for a primitive class, otherwise the class itself.
         */
        fun boxedJavaClass(kClass: KClass<*>): Class<*> {
            // The cast assumes a ClassReference; any other KClass implementation throws
            // ClassCastException here.
            var jClass: Class<*> = (kClass as ClassReference).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }
            // Maps a primitive by its name to its wrapper; for example Int::class has jClass named
            // "int" and comes back as java.lang.Integer, while non-primitives already returned
            // above.
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
            }
            return jClass
        }

        fun parseEasingPoint(i: Int, controlPoints: Array<String>): Float {
            // A value that is not a number makes toFloat throw NumberFormatException.
            val point = controlPoints[i].toFloat()
            // Bounds are inclusive: 0 and 1 pass, while 1.01 or -0.1 throw.
            if (point < 0 || point > 1) {
                throw IllegalArgumentException(
                    ("Motion easing control point value must be between 0 and 1; instead got: $point"))
            }
            return point
        }

        fun toSegment(value: Any?): SegmentOrClosed {
            // The CLOSED marker is rejected; any other value is cast and throws ClassCastException
            // if it is not a SegmentOrClosed.
            if (value === SegmentSymbols.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as SegmentOrClosed
        }

        fun hasCopyableElements(context: CoroutineContext): Boolean {
            // The fold starts from false and lets HAS_COPYABLE combine each element into the flag.
            return context.fold(false, ContextFilters.HAS_COPYABLE) as Boolean
        }

        fun isClosed(value: Any?): Boolean {
            // Identity comparison, so only the CLOSED marker object itself matches.
            return value === SegmentSymbols.CLOSED
        }

        fun isWrappedIn(s: String, prefix: String): Boolean {
            // For example "path(M 0,0 L 1,1)" matches prefix "path", and "path()" also matches,
            // while "cubic-bezier(0,0,1,1)" does not.
            return s.startsWith("$prefix(") && s.endsWith(")")
        }

        fun formatLenient(str: String, vararg args: Any?): String {
            // The arguments are replaced by their string forms in place
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var argToString: Any?
            var prefix: String
            var name: String?
            var trace: String
            for (i in args.indices) {
                argToString = args[i]
                // Null becomes "null"; a toString that throws becomes "<ClassName@hexIdentityHash
                // threw ExceptionClass>" and logs a warning instead of failing the format.
                prefix = if (argToString == null) {
                    "null"
                } else try {
                    argToString.toString()
                } catch (e: Exception) {
                    name = argToString.javaClass.name
                    trace = Integer.toHexString(System.identityHashCode(argToString))
                    val identityString = "$name@$trace"
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $identityString",
                        e
                    )
                    "<$identityString threw ${e.javaClass.name}>"
                }
                values[i] = prefix
            }
            // The initial capacity guesses 16 characters per argument on top of the template
            // length.
            var builder = StringBuilder(str.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            // Each "%s" takes the next argument in order; a placeholder left over once the
            // arguments run out stays literal, so formatLenient("%s %s", 1) gives "1 %s".
            while (i < args.size) {
                val placeholderStart: Int = str.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(str, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            builder.append(str, templateStart, str.length)
            // Arguments without a placeholder are appended in brackets, so formatLenient("a %s",
            // 1, 2, 3) gives "a 1 [2, 3]".
            if (i < args.size) {
                builder.append(" [").append(args[i++])
                while (i < args.size) builder.append(", ").append(args[i++])
                builder.append(']')
            }
            return builder.toString()
        }

        // Capacity for a hash table holding the given number of entries at load factor 0.75
        fun expandCapacity(oldCapacity: Int): Int = when {
            // Negative input is returned unchanged.
            oldCapacity < 0 -> oldCapacity
            // Below 3, one extra slot is enough, so 2 becomes 3.
            oldCapacity < 3 -> oldCapacity + 1
            // For example, 12 gives 12 / 0.75 + 1 = 17; from 1073741824 upward, Int.MAX_VALUE is
            // returned.
            oldCapacity < 1073741824 -> (oldCapacity / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
        fun adjustTypefaceWeight(configuration: Configuration, currentTypeface: Typeface?): Typeface? {
            // Null means "no change": before Android S, when the adjustment is undefined
            // (Int.MAX_VALUE) or zero, or when there is no typeface.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        configuration.fontWeightAdjustment == Int.MAX_VALUE ||
                        configuration.fontWeightAdjustment == 0) ||
                        (currentTypeface == null)
            ) {
                return null
            }
            // Weight 400 with an adjustment of 300 gives 700; the sum is clamped into 1..1000, so
            // 900 + 300 gives 1000.
            val weightRaw = configuration.fontWeightAdjustment + currentTypeface.weight
            var variationSettings = MathUtils.clamp(weightRaw, 1, 1000)
            val italic = currentTypeface.isItalic

            // Builds a typeface from the same family with the new weight and keeps the italic
            // style.
            return Typeface.create(currentTypeface, variationSettings, italic)
        }
        /**
         * An empty second context returns ctx itself, without a plus.
         */
        fun withContext(ctx: CoroutineContext, context: CoroutineContext): CoroutineContext =
            if (context === EmptyCoroutineContext) ctx else ctx + context

        @Throws(IOException::class)
        fun readFontMetadata(buffer: MappedByteBuffer): MetadataList {
            // The duplicate has its own position and limit, so reading here does not move the
            // caller's buffer; the content is shared.
            val data = buffer.duplicate()
            val reader = BufferReader(data)
            reader.skip(4) // version

            // The table count is read as unsigned 16-bit; more than 100 tables is treated as
            // unreadable.
            val numTables = (reader.buffer as ByteBuffer).short.toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            reader.skip(6) // skip searchRange, entrySelector and rangeShift.
            var targetContainer: Long = -1
            // Each directory entry has four fields: tag, checksum, offset and length; the loop
            // stops at the first entry with the wanted tag.
            for (i in 0 until numTables) {
                val tag = (reader.buffer as ByteBuffer).int
                reader.skip(4) // CheckSum
                val offset = reader.readUnsignedInt()
                reader.skip(4) // Length
                if (1835365473 == tag) {
                    targetContainer = offset
                    break
                }
            }
            if (targetContainer == -1L) {
                throw IOException("Cannot read metadata.")
            }
            // offset is absolute, so the skip is measured from the current position to the start
            // of the table.
            reader.skip((targetContainer - (reader.buffer as ByteBuffer).position()).toInt())
            reader.skip(12) // version, flags and reserved.
            // The container holds this many entries of tag, offset and length.
            val expectedList = reader.readUnsignedInt()
            for (i in 0 until expectedList) {
                val tag = (reader.buffer as ByteBuffer).int
                val offset = reader.readUnsignedInt()
                reader.readUnsignedInt() // Length
                // Either of the two tags is accepted, and the first match ends the search.
                if (1164798569 == tag || 1701669481 == tag) {
                    // Entry offsets are relative to the container start, so they are added to
                    // targetContainer.
                    data.position((offset + targetContainer).toInt())
                    val metadata = MetadataList()
                    // The metadata is read as a little-endian FlatBuffer from here on.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // The root table offset is stored at the current position, and __assign points
                    // the list at position plus that offset.
                    val position: Int = data.getInt(data.position())
                    metadata.__assign(data.position() + position, data)
                    return metadata
                }
            }
            // Reached only when no container entry has either tag.
            throw IOException("Cannot read metadata.")
        }

        fun resolveIntAttr(
            context: Context,
            residAttr: Int,
            defaultVal: Int
        ): Int {
            val typedValue = MaterialAttributes.resolve(context, residAttr)
            // Only decimal integer values count; an unresolved attribute or any other type, hex
            // integers included, gives defaultVal.
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
                typedValue.data
            } else {
                defaultVal
            }
        }

        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attr: Int,
            defaultInterpolator: Interpolator?
        ): TimeInterpolator? {
            val easingTypedValue = TypedValue()
            // An attribute missing from the theme falls back to defaultInterpolator, which may be
            // null.
            if (!context.theme.resolveAttribute(attr, easingTypedValue, true)) {
                return defaultInterpolator
            }
            // With references resolved, both the DSL strings and @interpolator references arrive
            // as strings; any other type is rejected.
            if (easingTypedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                        "Motion easing theme attribute must be an @interpolator resource for " +
                                "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* " +
                                "attributes.")
            }
            val easing = (easingTypedValue.string as CharSequence?).toString()
            if (!isWrappedIn(easing, "cubic-bezier") && !isWrappedIn(easing, "path")) {
                // A string in neither DSL form is taken as a resource reference and loaded through
                // its resourceId.
                return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId)
            }

            // Interpret the string value based off of a small DSL.
            when {
                isWrappedIn(easing, "cubic-bezier") -> {
                    // Drops the 13 characters of "cubic-bezier(" and the closing parenthesis, so
                    // "cubic-bezier(0.4,0,0.2,1)" splits into four points.
                    val controlPoints = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            ("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                                    controlPoints.size))
                    }

                    return PathInterpolatorCompat.create(
                            parseEasingPoint(0, controlPoints),
                            parseEasingPoint(1, controlPoints),
                            parseEasingPoint(2, controlPoints),
                            parseEasingPoint(3, controlPoints))
                }
                isWrappedIn(easing, "path") -> {
                    // Drops "path(" (5 characters) and the closing parenthesis, then hands the SVG
                    // path data to PathParser.
                    val pathData = easing.substring(5, easing.length - 1)
                    val path = PathParser.createPathFromPathData(pathData)
                    return PathInterpolatorCompat.create(path)
                }
                else -> {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
            }
        }

        fun isFunctionOfArity(arity: Int, functionObj: Any?): Boolean {
            // Only kotlin.Function values can match. Any other value, or null, gives false.
            if (functionObj == null || functionObj !is Function<*>) return false
            // FunctionBase reports its own arity; other values are matched against Function0 to
            // Function3 in that order, and anything else gives -1, which no arity argument from
            // the callers here matches.
            val functionArity = when {
                functionObj is FunctionBase<*> -> functionObj.arity
                functionObj is Function0<*> -> 0
                functionObj is Function1<*, *> -> 1
                functionObj is Function2<*, *, *> -> 2
                functionObj is Function3<*, *, *, *> -> 3
                else -> -1
            }
            return functionArity == arity
        }

    }
}
