package com.talritor.connectator.utils

import com.talritor.connectator.bean.PointBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogSpUtilsTest {
    @Before
    fun setUp() {
        // MMKV is initialized before SpUtils is used, and cleared so values from earlier tests
        // don't leak in.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SpUtils.clearAll()
    }

    @Test
    fun longMessagesAreLoggedInNumberedChunks() {
        ShadowLog.clear()
        // Over 3000 characters, the message is cut into 3000-character pieces tagged with their
        // index: 7000 gives 3000, 3000 and 1000.
        LogUtil.INSTANCE.d("Net", "a".repeat(7000))
        val logs = ShadowLog.getLogs()
        assertEquals(listOf("Net0", "Net1", "Net2"), logs.map { it.tag })
        assertEquals(listOf(3000, 3000, 1000), logs.map { it.msg.length })

        ShadowLog.clear()
        // 6000 gives exactly two pieces with no empty third. 3000 is not cut and keeps the plain
        // tag.
        LogUtil.INSTANCE.d("Net", "a".repeat(6000))
        assertEquals(listOf("Net0", "Net1"), ShadowLog.getLogs().map { it.tag })
        ShadowLog.clear()
        LogUtil.INSTANCE.d("Net", "a".repeat(3000))
        assertEquals(listOf("Net"), ShadowLog.getLogs().map { it.tag })
    }

    @Test
    fun putKeepsEachTypeAndRefusesOthers() {
        assertEquals(true, SpUtils.put("s", "text"))
        assertEquals(true, SpUtils.put("i", 1))
        assertEquals(true, SpUtils.put("l", 2L))
        assertEquals(true, SpUtils.put("b", true))
        assertEquals(true, SpUtils.put("f", 1.5f))
        assertEquals(true, SpUtils.put("d", 2.25))
        // null and unsupported types return false and store nothing, so a later read gets the
        // default.
        assertEquals(false, SpUtils.put("n", null as Any?))
        assertEquals(false, SpUtils.put("p", listOf("x")))
        assertEquals("text", SpUtils.getString("s"))
        assertEquals(1, SpUtils.getInt("i", 0))
        assertEquals(2L, SpUtils.getLong("l"))
        assertTrue(SpUtils.getBoolean("b", false))
        assertEquals(1.5f, SpUtils.getFloat("f"))
        assertEquals(2.25, SpUtils.getDouble("d"), 0.0)
        assertEquals("none", SpUtils.getString("n", "none"))
        SpUtils.removeKey("s")
        assertFalse(MMKV.defaultMMKV().contains("s"))
    }

    @Test
    fun arraysUseTheSizeAndIndexLayout() {
        assertTrue(SpUtils.setArray(arrayListOf(PointBean(1f, 2f), PointBean(3f, 4f)), "hist"))
        val mmkv = MMKV.defaultMMKV()
        // The key plus "size" holds the count, and the key plus an index holds each element as
        // JSON.
        assertEquals(2, mmkv.getInt("histsize", 0))
        assertEquals("{\"x\":3.0,\"y\":4.0}", mmkv.getString("hist1", null))

        // An element that doesn't parse is dropped; the rest of the list still reads.
        mmkv.putString("hist0", "not json")
        assertEquals(listOf(PointBean(3f, 4f)), SpUtils.getArray<PointBean>("hist"))

        // An empty list stores size 0 and reads back as empty.
        SpUtils.setArray(ArrayList<PointBean>(), "hist")
        assertEquals(emptyList<PointBean>(), SpUtils.getArray<PointBean>("hist"))
    }
}
