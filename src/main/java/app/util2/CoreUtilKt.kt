package app.util2

import android.database.Cursor
import com.google.zxing.qrcode.encoder.ByteMatrix
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.TreeMap

object CoreUtilKt {

    // Penalty for runs of five or more equal modules in each row or column
    @JvmStatic
    fun computeRunPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
        var counter1: Int
        var t: Byte
        var counter2: Int
        val runLength: Int
        val n: Int
        var i: Int
        var runLength2: Int
        var penalty = 0
        // Horizontal mode walks each of matrix.height rows across matrix.width modules, reading
        // m[row][i]. Vertical mode swaps the roles and reads m[i][column]. runLength holds the
        // number of lines and n the length of each line.
        if (isHorizontal) {
            runLength = matrix.height
            n = matrix.width
        } else {
            runLength = matrix.width
            n = matrix.height
        }
        val m: Array<ByteArray> = matrix.array
        counter1 = 0
        while (counter1 < runLength) {
            counter2 = 0
            i = 0
            // runLength2 holds the value of the current run. It starts at -1 so that, for modules
            // of 0 or 1, the first module of each line opens a new run.
            runLength2 = -1
            while (i < n) {
                if (isHorizontal) {
                    t = m[counter1][i]
                } else {
                    t = m[i][counter1]
                }
                if (t == runLength2.toByte()) {
                    counter2++
                } else {
                    if (counter2 >= 5) {
                        // A finished run of five or more adds its length minus 2, so five equal
                        // modules add 3, six add 4 and seven add 5.
                        penalty += counter2 + 3 - 5
                    }
                    counter2 = 1
                    runLength2 = t.toInt()
                }
                ++i
            }
            // A run still open at the end of a line is scored here, because the inner loop scores
            // a run only when the value changes.
            if (counter2 >= 5) {
                penalty += counter2 + 3 - 5
            }
            ++counter1
        }
        return penalty
    }

    @JvmStatic
    fun loadClass(name: String): Class<*>? {
        // The method returns null at once when e9.a.b(CoreUtilKt) is true. A missing class gives
        // null quietly, while any other Throwable goes to e9.a.a before null is returned.
        if (e9.a.b(CoreUtilKt::class.java)) {
            return null
        }
        try {
            return Class.forName(name)
        } catch (ex: ClassNotFoundException) {
            return null
        } catch (th: Throwable) {
            e9.a.a(th, CoreUtilKt::class.java)
            return null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (e9.a.b(CoreUtilKt::class.java)) {
            return null
        }
        try {
            // getDeclaredMethod finds a method declared on clazz itself at any visibility but not
            // an inherited one. A missing method yields null.
            return clazz.getDeclaredMethod(methodName, *parameterTypes)
        } catch (ex: NoSuchMethodException) {
            return null
        } catch (th: Throwable) {
            e9.a.a(th, CoreUtilKt::class.java)
            return null
        }
    }

    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (e9.a.b(CoreUtilKt::class.java)) {
            return null
        }
        try {
            // Unlike findDeclaredMethod, getMethod finds only public methods, but it includes
            // inherited ones.
            return clazz.getMethod(methodName, *parameterTypes)
        } catch (ex: NoSuchMethodException) {
            return null
        } catch (th: Throwable) {
            e9.a.a(th, CoreUtilKt::class.java)
            return null
        }
    }

    // MARK: Reflection
    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, target: Any?, vararg args: Any?): Any? {
        if (e9.a.b(CoreUtilKt::class.java)) {
            return null
        }
        try {
            // A non-null target is cast to clazz, so a target of the wrong type throws
            // ClassCastException, which the outer handler reports. A null target is passed on as
            // it is, as a static method needs.
            val castedTarget: Any? = if (target != null) {
                clazz.cast(target)
            } else {
                target
            }
            try {
                // IllegalAccessException and InvocationTargetException from the call are dropped
                // without being reported, and the method then returns null.
                return method.invoke(castedTarget, *args)
            } catch (ex: IllegalAccessException) {

            } catch (ex: InvocationTargetException) {

            }
            return null
        } catch (th: Throwable) {
            e9.a.a(th, CoreUtilKt::class.java)
            return null
        }
    }

    @JvmStatic
    fun ByteArray.isRangeClear(start: Int, end: Int): Boolean {
        // The bounds are clamped to 0 and size. For example, start 2 and end 99 on a 10-byte array
        // checks indices 2 to 9, and an empty range returns true. Only a byte equal to 1 counts as
        // set.
        val low = Math.max(start, 0)
        val high = Math.min(end, size)
        for (i in low until high) {
            if (this[i].toInt() == 1) return false
        }
        return true
    }

    @JvmStatic
    fun Array<ByteArray>.isColumnClear(col: Int, start: Int, end: Int): Boolean {
        // Only the row range is clamped to the number of rows, and col is used as given for each
        // row checked.
        val low = Math.max(start, 0)
        val high = Math.min(end, size)
        for (i in low until high) {
            if (this[i][col].toInt() == 1) return false
        }
        return true
    }

    @JvmStatic
    fun <T> iterator(array: Array<T>): Iterator<T> {
        return array.iterator()
    }

    @JvmStatic
    public fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)


    // A single value is kept as is; several values are collected in an ArrayList
    @JvmStatic
    fun appendToList(oldValue: Any?, newValue: Any?): Any? {
        // Repeated calls build up the values: null then a gives a, adding b gives an ArrayList of
        // a and b, and adding c appends to that same list in place. A first value that is itself
        // an ArrayList is also appended to.
        return when (oldValue) {
            null -> newValue
            is ArrayList<*> -> {
                oldValue.apply { (this as MutableList<Any?>).add(newValue) }
            }
            else -> ArrayList<Any?>(4).also {
                it.add(oldValue)
                it.add(newValue)
            }
        }
    }

    @JvmStatic
    fun readForeignKeys(cursor: Cursor): List<u1.b_2.c_2> {
        // The column indexes are looked up once, by the names in SQLite's foreign_key_list output.
        // The cursor is read from its current position to the end and is not closed here.
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val fromColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")
        // The finished list is sorted by the natural ordering of u1.b_2.c_2.
        return buildList {
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val fromColumn = cursor.getString(fromColumnIndex)
                val toColumn = cursor.getString(toColumnIndex)
                val current = u1.b_2.c_2(id, seq, fromColumn, toColumn)
                add(current)
            }
        }.sorted()
    }

    @JvmStatic
    fun readIndexInfo(database: w1.b_2, index: String, unique: Boolean): u1.b_2.d_2? {
        val sql = "PRAGMA index_xinfo(`" + index + "`)"
        // use closes the result of f on every path, including the early null return inside the
        // block.
        return (database as x1.c_2).f(sql).use {
            val seqnoColumnIndex = it.getColumnIndex("seqno")
            val cidColumnIndex = it.getColumnIndex("cid")
            val nameColumnIndex = it.getColumnIndex("name")
            val orderColumnIndex = it.getColumnIndex("desc")
            // If any expected column is missing, the method returns null instead of partial data.
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || orderColumnIndex == -1) {
                return null
            }
            val columnsMap = TreeMap<Int, String>()
            val ordersMap = TreeMap<Int, String>()
            while (it.moveToNext()) {
                val columnId = it.getInt(cidColumnIndex)
                // Rows with a negative cid, which index_xinfo uses for the rowid or expression
                // entries, are skipped.
                if (columnId < 0) {
                    continue
                }
                val seq = it.getInt(seqnoColumnIndex)
                val columnName = it.getString(nameColumnIndex)
                // A positive desc flag maps to DESC, and anything else maps to ASC.
                val order = if (it.getInt(orderColumnIndex) > 0) "DESC" else "ASC"
                // Keying both maps by seqno puts the names and orders in index-column order,
                // whatever order the rows arrive in.
                columnsMap[seq] = columnName
                ordersMap[seq] = order
            }
            val columns = columnsMap.values.toList()
            val orders = ordersMap.values.toList()
            u1.b_2.d_2(index, unique, columns, orders)
        }
    }

    @JvmStatic
    fun unwrap(state: Any?): Any? =
        if (state is vk.q_2) {
            // Only a vk.q_2 value is replaced, by vk.d0_2.n applied to its a field. Any other
            // state passes through unchanged.
            vk.d0_2.n(state.a)
        } else {
            state
        }


    @JvmStatic
    fun Throwable.stackTraceToString(): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        printStackTrace(pw)
        // Flushing before reading puts any text that printStackTrace left buffered in the
        // PrintWriter into the StringWriter.
        pw.flush()
        return sw.toString()
    }

    @JvmStatic
    fun wrapResult(value: Any?, transform: ((Any?) -> Any?)?): Any? {
        // The checks run in order. A non-null result of ak.i_2.a(value) is wrapped in vk.q_2.
        // Failing that, a given transform is paired with value in vk.r_2. With neither, value is
        // returned unchanged.
        return ak.i_2.a(value)?.let { vk.q_2(it) } ?: transform?.let { vk.r_2(value, it) } ?: value
    }

    @JvmStatic
    fun Throwable.addSuppressed2(exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself, so the same instance is skipped.
        if (this !== exception) addSuppressed(exception)
    }
}
