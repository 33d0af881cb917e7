/*
 * Empty module class; an instance is passed to
 * CommentNetworkModule_ProvideCommentRemoteApiFactory.
 */
package com.lorvarix.library.data.comment.di

class CommentNetworkModule
