/*
 * Empty package-private final class that declares no fields or methods.
 */
package com.jallatro.models;

final class ModelPlaceholder {

}
