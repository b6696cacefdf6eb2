/*
 * Model that passes the circle repository manager straight to BaseModel.
 */
package com.telririo.circle.dagger

import com.telririo.commonlibrary.mvp.model.BaseModel

class CircleModel(repositoryManager: CirleRepositoryManager) : BaseModel<CirleRepositoryManager>(repositoryManager)
