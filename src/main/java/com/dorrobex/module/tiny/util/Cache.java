/*
 * Empty package-private final class with no members.
 */
package com.dorrobex.module.tiny.util;

final class Cache {
}
