package com.google.protobuf;

/** Name of a marker interface the code's merged helper class implements; it has no members. */
public interface x_2 {
}
