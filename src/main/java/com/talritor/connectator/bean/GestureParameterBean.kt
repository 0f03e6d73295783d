package com.talritor.connectator.bean

/** A row of GestureParamsDialog's list: one gesture of the flow being edited. */
class GestureParameterBean(var gesture: GestureBean)
